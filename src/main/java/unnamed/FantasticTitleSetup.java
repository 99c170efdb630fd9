/*
 * Sets up the title image at the top of the score panel. The group builder calls it as a
 * one-argument function with a newly added RegionImage. It looks up the "results_title_fantastic"
 * region through the ScoreScreen's resources, assigns it and places the image at (500, 570) in the
 * parent group.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FantasticTitleSetup extends Lambda implements Function1 {

        @Override
        public Object invoke(Object image) {
            // Returns Unit to meet the Function1 contract, since the setup itself has no result.
            configureTexture((RegionImage) image);
            return Unit.INSTANCE;
        }

        public final void configureTexture(RegionImage $this$texture) {
            Intrinsics.checkNotNullParameter($this$texture, "$this$texture");
            TextureRegion region = scoreScreen.getResources().getTextureRegion("results_title_fantastic");
            Intrinsics.checkNotNullExpressionValue(region, "resources.getTextureRegi\u2026results_title_fantastic\")");
            $this$texture.setRegion(region);
            $this$texture.setX(500.0F);
            $this$texture.setY(570.0F);
        }

        public FantasticTitleSetup(ScoreScreen scoreScreen) {
            super(1);
    this.scoreScreen = scoreScreen;
        }

    public final ScoreScreen scoreScreen;

}
