/*
 * Stateless singleton no-op used as RateDialog's initial yes callback; invoke runs the empty
 * onClick and returns Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DefaultYesAction extends Lambda implements Callback {

    public static final DefaultYesAction INSTANCE = new DefaultYesAction();

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
    }

    public DefaultYesAction() {
        super(0);
    }
}
