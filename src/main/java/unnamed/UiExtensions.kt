/*
 * Extension helpers that find the visible world's edges from the camera and attach click actions.
 */
package unnamed

import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.utils.viewport.ExtendViewport

/** Left edge of the visible world, wherever the camera looks. */
fun ExtendViewport.leftEdge(): Float = camera.position.x - worldWidth / 2f

/**
 * Bottom edge of the visible world, found the same way as leftEdge.
 */
fun ExtendViewport.bottomEdge(): Float = camera.position.y - worldHeight / 2f

fun Actor.onClick(action: () -> Unit) {
    // Wraps the Kotlin lambda in UiHelpers' callback.
    UiHelpers.onClick(this) { action() }
}
