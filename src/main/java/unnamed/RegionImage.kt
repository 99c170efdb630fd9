/*
 * An Image actor that draws a TextureRegion, ignores touch input, and sizes itself to the region
 * unless given explicit dimensions. Assigning region replaces the drawable, applies fit scaling,
 * centres it and resets the size to the region's pixel size.
 */
package unnamed

import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import com.badlogic.gdx.utils.Align
import com.badlogic.gdx.utils.Scaling

open class RegionImage (
    region: TextureRegion? = null,
    x: Float = 0f, y: Float = 0f,
    width: Float = region?.regionWidth?.toFloat() ?: 0f,
    height: Float = region?.regionHeight?.toFloat() ?: 0f,
    scaling: Scaling = Scaling.fit,
) : Image() {
    var region: TextureRegion
        get() = (drawable as TextureRegionDrawable).region
        set(value) {
            setRegionScaled(value)
        }

    init {
        touchable = Touchable.disabled
        if (region != null) setRegionScaled(region, scaling)
        // This runs after setRegionScaled so the constructor's width and height override the
        // region's own size.
        setBounds(x, y, width, height)
    }

    fun setRegionScaled(region: TextureRegion, scaling: Scaling = Scaling.fit) {
        drawable = TextureRegionDrawable(region)
        setScaling(scaling)
        setAlign(Align.center)
        width = region.regionWidth.toFloat()
        height = region.regionHeight.toFloat()
    }
}
