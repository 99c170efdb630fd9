/*
 * Styles the game points label: empty text, white labelBoldShadow font, no wrapping, and right
 * alignment at x 166, 38 units below the title label.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.badlogic.gdx.graphics.Color;

public final class PointsLabelInitializer extends Lambda implements Function1 {

    public final PointsView view;

    @Override
    public Object invoke(Object o) {
        configure((TextLabel) o);
        return Unit.INSTANCE;
    }

    public final void configure(TextLabel label) {
        FontFactory fontFactory = view.screen.getFontFactory();
        label.setText("");
        label.setFont(UiHelpers.getFont(fontFactory, "labelBoldShadow"));
        label.setColor(Color.WHITE);
        label.setX(166f);
        // Reads currentPointsLabel's y, so PointsView must create the title label first. With the
        // title at y 33, this label lands at -5.
        label.setY(view.currentPointsLabel.getY() - 38f);
        label.setWrap(false);
        label.setAlignment(TextLabel.Alignment.RIGHT);
    }

    public PointsLabelInitializer(PointsView view) {
        super(1);
        this.view = view;
    }
}
