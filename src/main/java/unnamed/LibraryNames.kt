package unnamed

import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.EventListener
import com.badlogic.gdx.scenes.scene2d.Stage
import com.badlogic.gdx.utils.viewport.ExtendViewport

/*
 * The library types the Kotlin files name without imports, and the few members they call on them
 * under other names.
 */
typealias Color = com.badlogic.gdx.graphics.Color
typealias Touchable = com.badlogic.gdx.scenes.scene2d.Touchable
typealias Stage = com.badlogic.gdx.scenes.scene2d.Stage
typealias OrthographicCamera = com.badlogic.gdx.graphics.OrthographicCamera
typealias ExtendViewport = com.badlogic.gdx.utils.viewport.ExtendViewport
typealias Tween = aurelienribon.tweenengine.Tween
typealias Gdx = com.badlogic.gdx.Gdx
typealias ScoreRecord = ScoreResult

fun OrthographicCamera.setPosition(x: Float, y: Float, z: Float) {
    position.set(x, y, z)
}

fun Stage.addInputListener(listener: EventListener) {
    addListener(listener)
}

/** Left edge of the visible world, wherever the camera looks. */
fun ExtendViewport.leftEdge(): Float = camera.position.x - worldWidth / 2f

fun ExtendViewport.bottomEdge(): Float = camera.position.y - worldHeight / 2f

fun Actor.onClick(action: () -> Unit) {
    UiHelpers.onClick(this) { action() }
}
