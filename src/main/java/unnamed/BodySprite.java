package unnamed;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import kotlin.jvm.internal.Intrinsics;

/**
 * An image actor attached to a physics body.
 */
public class BodySprite extends Image {
   
    public final Body getBody() {
        return body;
    }

    public final void initVisuals(TextureRegion region, Scaling scaling) {

        setDrawable(new TextureRegionDrawable(region));
        this.setScaling(scaling);
        this.setAlign(Align.center);
        this.setTouchable(Touchable.disabled);
    }

    /**
     * [halfWidth] and [halfHeight] are half the sprite size; negative values keep the current size.
     */
    public BodySprite(final Body body, final TextureRegion region, float x, float y,
                      float halfWidth, float halfHeight, int align, Scaling scaling) {
        super();


        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(region, "region");
        // Null scaling becomes Scaling.fit. The four-argument constructor relies on this by
        // passing null.
        initVisuals(region, scaling == null ? Scaling.fit : scaling);
        final float width = 2 * halfWidth;
        float height = 2 * halfHeight;

        // A half size of 0 still sets size 0. Only negative values keep the current size.
        if (width >= 0) {
            this.setWidth(width);
        }

        if (height >= 0) {
            this.setHeight(height);
        }

        // (x, y) is the point that align names, the center by default. The override below then
        // adds the offsets.
        this.setPosition(x, y, align);
        this.setAlign(align);
        // Assigned after setPosition, which runs the override below.
        this.body = body;
        this.body.setUserData(this);
    }

    public BodySprite(final Body body, final TextureRegion region, float x, float y, float halfSize) {
        // Centred, and Scaling.fit.
        this(body, region, x, y, halfSize, halfSize, Align.center, Scaling.fit);
    }

    /**
     * Takes the sprite's position from the body.
     */
    public BodySprite(final Body body, final TextureRegion region, float halfWidth, float halfHeight) {
        // Passes the body's position as x and y.
        this(body, region, body.getPosition().x, body.getPosition().y, halfWidth, halfHeight, Align.center, null);
    }

    @Override
    public void setPosition(float x, float y, int alignment) {
        // offsetX and offsetY are still 0 while the constructor runs.
        super.setPosition(x + this.offsetX, y + this.offsetY, alignment);
    }

    /**
     * Hook for subclasses. The base version only rejects a null argument.
     */
    public void onCollision(final BodySprite other) {
        Intrinsics.checkNotNullParameter(other, "other");
    }

    public final Body body;
    public float offsetX;
    public float offsetY;

}
