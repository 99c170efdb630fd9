/*
 * A zero-argument callback that does nothing and returns Unit. Its shared INSTANCE is the
 * once-more action until a real one is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NoOpOnceMoreAction extends Lambda implements Callback {
    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }

    public static final NoOpOnceMoreAction INSTANCE = new NoOpOnceMoreAction();

    public NoOpOnceMoreAction() {

        super(0);
    }
}
