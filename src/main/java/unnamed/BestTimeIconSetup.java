/*
 * Sets up the best-time icon on the score panel. The group builder calls it as a one-argument
 * function with a newly added RegionImage. It takes the "best_time" region from the ScoreScreen's
 * resources, assigns that region and places the image at (350, 420) in its parent group.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BestTimeIconSetup extends Lambda implements Function1 {

        @Override
        public Object invoke(Object image) {
            // The cast throws ClassCastException for any argument that is not a RegionImage.
            configureTexture((RegionImage) image);
            return Unit.INSTANCE;
        }

        public final void configureTexture(RegionImage $this$texture) {
            Intrinsics.checkNotNullParameter($this$texture, "$this$texture");
            TextureRegion region = scoreScreen.getResources().getTextureRegion("best_time");
            Intrinsics.checkNotNullExpressionValue(region, "resources.getTextureRegion(\"best_time\")");
            $this$texture.setRegion(region);
            $this$texture.setX(350.0F);
            $this$texture.setY(420.0F);
        }

        public BestTimeIconSetup(ScoreScreen scoreScreen) {
            super(1);
    this.scoreScreen = scoreScreen;
        }

    public final ScoreScreen scoreScreen;

}
