/*
 * A zero-argument callback that does nothing and returns Unit. Its shared INSTANCE is the share
 * action until showScore replaces it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NoOpShareAction extends Lambda implements Callback {

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }

    public static final NoOpShareAction INSTANCE = new NoOpShareAction();

    public NoOpShareAction() {
        super(0);
    }
}
