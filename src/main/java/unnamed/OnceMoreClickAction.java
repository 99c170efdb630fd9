/*
 * A zero-argument callback. On each call it fetches the ScoreScreen's current once-more action and
 * runs it, so replacing that action later changes what the button does.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OnceMoreClickAction extends Lambda implements Callback {

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            this.scoreScreen.getOnceMoreAction().invoke();
        }

        public OnceMoreClickAction(ScoreScreen scoreScreen) {
            super(0);
            this.scoreScreen = scoreScreen;
        }

    public final ScoreScreen scoreScreen;

}
