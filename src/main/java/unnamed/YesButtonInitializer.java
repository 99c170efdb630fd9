/*
 * Sets up the rate dialog's yes button: the rate_yes_button region, a place right of the later
 * button, a click sound, and a handler that runs YesClickAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class YesButtonInitializer extends Lambda implements Function1 {

    public final RateDialog dialog;

    public final RegionImage laterButton;

    public final RegionImage popup;

    public final UiScreen<GameInstance> screen;

    @Override
    public Object invoke(Object o) {
        configure((RegionImage) o);
        return Unit.INSTANCE;
    }

    public final void configure(RegionImage texture) {
        texture.setRegion(dialog.getResources().getTextureRegion("rate_yes_button"));
        // Starts 28 units past the later button's right edge, so laterButton must already be
        // positioned.
        texture.setX(laterButton.getRight() + 28f);
        // Drops 33 below the popup instead of 44, so its top sits 11 units higher than the later
        // and never buttons.
        texture.setY(popup.getY() - texture.getHeight() - 33f);
        texture.addListener(new ClickSound(screen));
        UiHelpers.onClick(texture, new YesClickAction(dialog));
    }

    public YesButtonInitializer(RateDialog dialog, RegionImage laterButton, RegionImage popup, UiScreen<GameInstance> screen) {
        super(1);
        this.dialog = dialog;
        this.laterButton = laterButton;
        this.popup = popup;
        this.screen = screen;
    }
}
