/*
 * Records both cameras' positions when it is built, so it must be created after the screen has
 * placed them. reset puts both cameras back and sets any orthographic zoom to 1.
 */
package unnamed

import com.badlogic.gdx.graphics.Camera
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.math.Vector3

/** Puts the physics and foreground cameras back where the screen set them up. */
class CameraController(private val screen: GameScreen<*>, private val physicsCamera: Camera, private val foregroundCamera: Camera) {
    private val physicsStart: Vector3 = physicsCamera.position.cpy()
    private val foregroundStart: Vector3 = foregroundCamera.position.cpy()

    fun reset() {
        physicsCamera.position.set(physicsStart)
        foregroundCamera.position.set(foregroundStart)
        (physicsCamera as? OrthographicCamera)?.zoom = 1f
        (foregroundCamera as? OrthographicCamera)?.zoom = 1f
        // update recomputes the camera matrices, and without it the reset would not show when
        // drawing.
        physicsCamera.update()
        foregroundCamera.update()
    }

    companion object {
        /** How long the panels take to change after a round, in seconds. */
        const val PANEL_CHANGE_SECONDS = 0.5f
    }
}
