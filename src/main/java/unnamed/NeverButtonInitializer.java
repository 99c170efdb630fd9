/*
 * Sets up the rate dialog's never button: the rate_never_button region, a place left of the later
 * button, a click sound, and a handler that runs NeverClickAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NeverButtonInitializer extends Lambda implements Function1 {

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
        texture.setRegion(dialog.getResources().getTextureRegion("rate_never_button"));
        // laterButton must already be placed. This button's right edge ends 28 units left of it,
        // so a later x of 120 and an 80-wide image give 12.
        texture.setX(laterButton.getX() - texture.getWidth() - 28f);
        // Uses the same 44 drop as the later button, so their top edges align.
        texture.setY(popup.getY() - texture.getHeight() - 44f);
        texture.addListener(new ClickSound(screen));
        UiHelpers.onClick(texture, new NeverClickAction(dialog));
    }

    public NeverButtonInitializer(RateDialog dialog, RegionImage laterButton, RegionImage popup, UiScreen<GameInstance> screen) {
        super(1);
        this.dialog = dialog;
        this.laterButton = laterButton;
        this.popup = popup;
        this.screen = screen;
    }
}
