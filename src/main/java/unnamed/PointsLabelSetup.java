/*
 * Sets up the points label of the score panel. It starts the label empty, gives it the
 * "titleBoldShadow" font from the screen's font factory, and places it at (570, 395), just below
 * the time label. It sets white, left-aligned, unwrapped text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.badlogic.gdx.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PointsLabelSetup extends Lambda implements Function1 {

        @Override
        public Object invoke(Object label) {
            configureLabel((TextLabel) label);
            return Unit.INSTANCE;
        }

        public final void configureLabel(TextLabel $this$label) {
            Intrinsics.checkNotNullParameter($this$label, "$this$label");
            // The text stays empty until updateLabels writes "+N points".
            $this$label.setText("");
            FontFactory fontFactory = screen.getFontFactory();
            Intrinsics.checkNotNullExpressionValue(fontFactory, "screen.fontFactory");
            $this$label.setFont(UiHelpers.getFont(fontFactory, "titleBoldShadow"));
            $this$label.setX(570.0F);
            $this$label.setY(395.0F);
            // With wrapping off, a long points text stays on one line instead of breaking.
            $this$label.setWrap(false);
            $this$label.setColor(Color.WHITE);
            $this$label.setAlignment(TextLabel.Alignment.LEFT);
        }

      
        public PointsLabelSetup(GameScreen screen) {
        super(1);
            this.screen = screen;
        }

    public final GameScreen screen;

}
