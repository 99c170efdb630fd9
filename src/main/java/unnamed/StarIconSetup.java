/*
 * Sets up the star icon of the score panel. The group builder calls it as a one-argument function
 * with a newly added RegionImage. It looks up the "star" region through the ScoreScreen's
 * resources, assigns it and places the image at (495, 380), beside the points label.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StarIconSetup extends Lambda implements Function1 {

        @Override
        public Object invoke(Object image) {
            configureTexture((RegionImage) image);
            return Unit.INSTANCE;
        }

        public final void configureTexture(RegionImage $this$texture) {
            Intrinsics.checkNotNullParameter($this$texture, "$this$texture");
            TextureRegion region = scoreScreen.getResources().getTextureRegion("star");
            Intrinsics.checkNotNullExpressionValue(region, "resources.getTextureRegion(\"star\")");
            $this$texture.setRegion(region);
            $this$texture.setX(495.0F);
            $this$texture.setY(380.0F);
        }

        public StarIconSetup(ScoreScreen scoreScreen) {
            super(1);
    this.scoreScreen = scoreScreen;
        }

    public final ScoreScreen scoreScreen;

}
