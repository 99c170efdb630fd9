/*
 * Sets the rate dialog's popup image to the rate_us_popup region, centered horizontally and fixed
 * at y 330; every button initializer places itself from this y.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PopupInitializer extends Lambda implements Function1 {

    public final RateDialog dialog;

    @Override
    public Object invoke(Object o) {
        configure((RegionImage) o);
        return Unit.INSTANCE;
    }

    public final void configure(RegionImage texture) {
        texture.setRegion(dialog.getResources().getTextureRegion("rate_us_popup"));
        // The region must be set first, since its width decides the centering.
        texture.setX(BaseGame.viewportWidth / 2f - texture.getWidth() / 2f);
        texture.setY(330f);
    }

    public PopupInitializer(RateDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
