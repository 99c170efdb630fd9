/*
 * Sets up the share button of the score panel. It assigns the "share_results" region and places
 * the image at (300, 200), opposite the once-more button. It then attaches a click sound and a
 * click handler that runs whatever share action the ScoreScreen holds at click time.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareButtonSetup extends Lambda implements Function1 {

        @Override
        public Object invoke(Object image) {
            configureTexture((RegionImage) image);
            return Unit.INSTANCE;
        }

        public final void configureTexture(RegionImage $this$texture) {
            Intrinsics.checkNotNullParameter($this$texture, "$this$texture");
            TextureRegion region = scoreScreen.getResources().getTextureRegion("share_results");
            Intrinsics.checkNotNullExpressionValue(region, "resources.getTextureRegion(\"share_results\")");
            $this$texture.setRegion(region);
            $this$texture.setX(300.0F);
            $this$texture.setY(200.0F);
            $this$texture.addListener(new ClickSound(screen));
            // The handler looks up the action on each click, so it picks up the action that
            // showScore installs after this setup has run.
            UiHelpers.onClick($this$texture, new ShareClickAction(scoreScreen));
        }

        public ShareButtonSetup(ScoreScreen scoreScreen, GameScreen screen) {
            super(1);
            this.scoreScreen = scoreScreen;
            this.screen = screen;
        }

        public final ScoreScreen scoreScreen;
        public final GameScreen screen;

}
