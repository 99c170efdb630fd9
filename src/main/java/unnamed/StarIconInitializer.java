/*
 * Sets the points view's star icon to the star region from the game's resource manager, at x 0 and
 * y 18.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class StarIconInitializer extends Lambda implements Function1 {

    public final PointsView view;

    @Override
    public Object invoke(Object o) {
        configure((RegionImage) o);
        return Unit.INSTANCE;
    }

    public final void configure(RegionImage texture) {
        TextureRegion starRegion =
                view.screen.getGame().getResourceManager().getTextureRegion("star");
        texture.setRegion(starRegion);
        // x 0 is only the starting point; updatePointsLabel moves the star left of the points
        // text.
        texture.setX(0f);
        texture.setY(18f);
    }

    public StarIconInitializer(PointsView view) {
        super(1);
        this.view = view;
    }
}
