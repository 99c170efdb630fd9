/*
 * Sets up the rate dialog's later button from the RegionImage the group builder passes in: its
 * region, position, click sound, and a click handler that runs LaterClickAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LaterButtonInitializer extends Lambda implements Function1 {

    public final RateDialog dialog;

    public final RegionImage popup;

    public final UiScreen<GameInstance> screen;

    @Override
    public Object invoke(Object o) {
        configure((RegionImage) o);
        return Unit.INSTANCE;
    }

    public final void configure(RegionImage texture) {
        texture.setRegion(dialog.getResources().getTextureRegion("rate_later_button"));
        // Width comes from the region set above. With viewportWidth 480 and a 200-wide image, x =
        // 240 - 100 - 20 = 120.
        texture.setX(BaseGame.viewportWidth / 2f - texture.getWidth() / 2f - 20f);
        texture.setY(popup.getY() - texture.getHeight() - 44f);
        texture.addListener(new ClickSound(screen));
        UiHelpers.onClick(texture, new LaterClickAction(dialog));
    }

    public LaterButtonInitializer(RateDialog dialog, RegionImage popup, UiScreen<GameInstance> screen) {
        super(1);
        this.dialog = dialog;
        this.popup = popup;
        this.screen = screen;
    }
}
