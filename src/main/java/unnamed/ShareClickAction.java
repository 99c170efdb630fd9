/*
 * A zero-argument callback. On each call it fetches the ScoreScreen's current share action and
 * runs it, so it does nothing until showScore has set a real action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ShareClickAction extends Lambda implements Callback {
        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            this.scoreScreen.getShareAction().invoke();
        }

        public ShareClickAction(ScoreScreen scoreScreen) {
            super(0);
            this.scoreScreen = scoreScreen;
        }

    public final ScoreScreen scoreScreen;

}
