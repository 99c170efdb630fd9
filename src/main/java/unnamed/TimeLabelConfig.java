/*
 * Configures the timer panel's time label when the label builder invokes it; the untyped invoke
 * casts its argument to Label and applies the styling. The label is sized from the panel's time
 * icon, so the icon must exist before the label is built, which is the order TimerPanel's inner
 * group uses.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimeLabelConfig extends Lambda implements Function1 {
    public final Screen<Game> screen;
    public final TimerPanel timerPanel;

    public TimeLabelConfig(Screen<Game> screen, TimerPanel timerPanel) {
        super(1);
        this.screen = screen;
        this.timerPanel = timerPanel;
    }

    @Override
    public Object invoke(Object object) {
        configure((Label) object);
        return Unit.INSTANCE;
    }

    public final void configure(Label $this$label) {
        Intrinsics.checkNotNullParameter($this$label, "$this$label");
        $this$label.setText("");
        FontFactory fontFactory = screen.getFontFactory();
        Intrinsics.checkNotNullExpressionValue(fontFactory, "screen.fontFactory");
        $this$label.setFont(UiHelpers.getFont(fontFactory, "titleBoldShadow"));
        $this$label.setColor(Color.WHITE);
        // The icon is read through the panel's static accessor, and if it is still null an
        // uninitialized-property exception is thrown rather than continuing.
        Actor icon = TimerPanel.getTimeIcon(this.timerPanel);
        if (icon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timeIcon");
            icon = null;
        }
        // The label spans the icon width plus 20 at a fixed height of 33; e.g. the 30-wide icon
        // set by TimerTextureConfig gives a 50-wide label.
        $this$label.setWidth(icon.getWidth() + 20.0f);
        $this$label.setHeight(33.0f);
        $this$label.setWrap(false);
        $this$label.setAlignment(Label.Alignment.LEFT);
    }
}
