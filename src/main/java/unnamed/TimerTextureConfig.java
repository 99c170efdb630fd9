/*
 * Configures the timer panel's icon image when the texture builder invokes it; the untyped invoke
 * casts its argument to RegionImage, then sets the timer region from the panel's resources and a
 * 30 by 20 size.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimerTextureConfig extends Lambda implements Function1 {
    public final TimerPanel timerPanel;

    public TimerTextureConfig(TimerPanel timerPanel) {
        super(1);
        this.timerPanel = timerPanel;
    }

    @Override
    public Object invoke(Object object) {
        configure((RegionImage) object);
        return Unit.INSTANCE;
    }

    public final void configure(RegionImage $this$texture) {
        Intrinsics.checkNotNullParameter($this$texture, "$this$texture");
        TextureRegion region = TimerPanel.getResources(this.timerPanel).getTextureRegion("timer");
        Intrinsics.checkNotNullExpressionValue(region, "resources.getTextureRegion(\"timer\")");
        $this$texture.setRegion(region);
        // This width of 30 is what TimeLabelConfig reads to size the label as 30 plus 20.
        $this$texture.setWidth(30.0f);
        $this$texture.setHeight(20.0f);
    }
}
