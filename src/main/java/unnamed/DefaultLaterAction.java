/*
 * Stateless singleton no-op used as RateDialog's initial later callback; invoke runs the empty
 * onClick and returns Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DefaultLaterAction extends Lambda implements Callback {

    public static final DefaultLaterAction INSTANCE = new DefaultLaterAction();

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
    }

    public DefaultLaterAction() {
        super(0);
    }
}
