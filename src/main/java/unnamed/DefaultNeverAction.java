/*
 * Stateless singleton no-op used as RateDialog's initial never callback; invoke runs the empty
 * onClick and returns Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DefaultNeverAction extends Lambda implements Callback {

    public static final DefaultNeverAction INSTANCE = new DefaultNeverAction();

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
    }

    public DefaultNeverAction() {
        super(0);
    }
}
