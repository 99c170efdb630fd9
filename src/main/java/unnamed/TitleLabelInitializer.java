/*
 * Styles the points view's total label: empty text, white titleBoldShadow font, no wrapping, and
 * right alignment at x 166, y 33.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.badlogic.gdx.graphics.Color;

public final class TitleLabelInitializer extends Lambda implements Function1 {

    public final PointsView view;

    @Override
    public Object invoke(Object o) {
        configure((TextLabel) o);
        return Unit.INSTANCE;
    }

    public final void configure(TextLabel label) {
        FontFactory fontFactory = view.screen.getFontFactory();
        label.setText("");
        label.setFont(UiHelpers.getFont(fontFactory, "titleBoldShadow"));
        label.setColor(Color.WHITE);
        // The game points label uses this same x and sits 38 below this y, at -5.
        label.setX(166f);
        label.setY(33f);
        label.setWrap(false);
        label.setAlignment(TextLabel.Alignment.RIGHT);
    }

    public TitleLabelInitializer(PointsView view) {
        super(1);
        this.view = view;
    }
}
