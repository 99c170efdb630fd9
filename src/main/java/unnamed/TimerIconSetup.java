/*
 * Sets up the timer icon of the score panel. The group builder calls it as a one-argument function
 * with a newly added RegionImage. It looks up the "timer" region through the ScoreScreen's
 * resources, assigns it and places the image at (500, 452), beside the time label.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimerIconSetup extends Lambda implements Function1 {

        @Override
        public Object invoke(Object image) {
            configureTexture((RegionImage) image);
            return Unit.INSTANCE;
        }

        public final void configureTexture(RegionImage $this$texture) {
            Intrinsics.checkNotNullParameter($this$texture, "$this$texture");
            TextureRegion region = scoreScreen.getResources().getTextureRegion("timer");
            Intrinsics.checkNotNullExpressionValue(region, "resources.getTextureRegion(\"timer\")");
            $this$texture.setRegion(region);
            $this$texture.setX(500.0F);
            $this$texture.setY(452.0F);
        }

        public TimerIconSetup(ScoreScreen scoreScreen) {
            super(1);
            this.scoreScreen = scoreScreen;
        }

        public final ScoreScreen scoreScreen;

}
