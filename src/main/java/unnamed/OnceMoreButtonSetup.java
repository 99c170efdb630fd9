/*
 * Sets up the once-more button of the score panel. It assigns the "once_more" region and places
 * the image 300 units in from the right edge at height 200. It then attaches a click sound and a
 * click handler that runs whatever once-more action the ScoreScreen holds at click time.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnceMoreButtonSetup extends Lambda implements Function1 {

        @Override
        public Object invoke(Object image) {
            configureTexture((RegionImage) image);
            return Unit.INSTANCE;
        }

        public final void configureTexture(RegionImage $this$texture) {
            Intrinsics.checkNotNullParameter($this$texture, "$this$texture");
            TextureRegion region = scoreScreen.getResources().getTextureRegion("once_more");
            Intrinsics.checkNotNullExpressionValue(region, "resources.getTextureRegion(\"once_more\")");
            $this$texture.setRegion(region);
            // Puts the image's right edge 300 units from the right of the viewport. With a
            // viewport width of 1280 and a region 200 wide, x = 780. This mirrors the share button
            // at x = 300.
            $this$texture.setX(BaseGame.viewportWidth - 300.0F - (float) $this$texture.getRegion().getRegionWidth());
            $this$texture.setY(200.0F);
            $this$texture.addListener(new ClickSound(screen));
            // The handler looks up the action on every click, so a later setOnceMoreAction takes
            // effect without rebuilding the button.
            UiHelpers.onClick($this$texture, new OnceMoreClickAction(scoreScreen));
        }

        public OnceMoreButtonSetup(ScoreScreen scoreScreen, GameScreen screen) {
            super(1);
            this.scoreScreen = scoreScreen;
            this.screen = screen;
        }

    public final ScoreScreen scoreScreen;
        public final GameScreen screen;

}
