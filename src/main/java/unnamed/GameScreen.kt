/*
 * Gives each screen one stage, one Box2D world and one tween manager, all driven from render in a
 * fixed order: clear, then tweens, physics step, sprite sync, stage act and draw. Bodies carry
 * their BodySprite as user data, and both the contact listener and the sync loop find sprites that
 * way and skip bodies without one. The popup field and the dashboard list are state shared by the
 * dialog and dashboard methods.
 */
package unnamed

import aurelienribon.tweenengine.BaseTween
import aurelienribon.tweenengine.Tween
import aurelienribon.tweenengine.TweenCallback
import aurelienribon.tweenengine.TweenManager
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.InputAdapter
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.physics.box2d.Box2D
import com.badlogic.gdx.physics.box2d.Contact
import com.badlogic.gdx.physics.box2d.ContactImpulse
import com.badlogic.gdx.physics.box2d.ContactListener
import com.badlogic.gdx.physics.box2d.Manifold
import com.badlogic.gdx.physics.box2d.World
import com.badlogic.gdx.scenes.scene2d.Action
import com.badlogic.gdx.scenes.scene2d.Stage
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.utils.Align
import com.badlogic.gdx.utils.Array as GdxArray

/**
 * A screen with a stage, a Box2D world sized by [physicsConfig] and a tween manager. [load] and
 * [setupInput] run once, on the first [show]; every frame clears to [getBackgroundColor], updates
 * the tweens, steps the world while the physics runs, moves each [BodySprite] onto its body and
 * draws the stage. One popup at a time is shown on the foreground.
 */
abstract class GameScreen<out G : AppGame>(
    override val game: G,
    val name: String,
    val physicsConfig: GameConfig,
) : StageScreen<G> {
    val stage: Stage = Stage()
    val physicsWorld: World
    val tweenManager = TweenManager()
    /**
     * This is read only in show, so a change takes effect the next time the screen is shown.
     */
    var inputMode = InputMode.STAGE
    var arg: Any? = null
        private set

    /** Hands each collision to both BodySprites involved. */
    val contactListener: ContactListener = object : ContactListener {
        override fun beginContact(contact: Contact) {
            // If either body has no BodySprite, neither side is told about the collision.
            val first = contact.fixtureA.body.userData as? BodySprite ?: return
            val second = contact.fixtureB.body.userData as? BodySprite ?: return
            first.onCollision(second)
            second.onCollision(first)
        }

        override fun endContact(contact: Contact) {}
        override fun preSolve(contact: Contact, oldManifold: Manifold) {}
        override fun postSolve(contact: Contact, impulse: ContactImpulse) {}
    }

    private var loaded = false
    private var physicsRunning = false
    private var popup: PopupDialog? = null
    private val dashboards = mutableListOf<Dashboard>()
    private val bodies = GdxArray<com.badlogic.gdx.physics.box2d.Body>()

    init {
        Box2D.init()
        // Box2D.init must run before any World is made. The gravity is copied so the world never
        // shares the config's vector, and false turns off body sleeping.
        physicsWorld = World(physicsConfig.gravity.cpy(), false)
    }

    override val fontFactory: FontFactory get() = game.fontFactory

    /** Builds the screen's actors; runs once, before the first resize. */
    abstract fun load()

    open fun setupInput() {}

    open fun getPhysicsStage(): Stage = stage

    override fun getForeground(): Stage = stage

    open fun getBackgroundColor(): Color = Color.BLACK

    /** Receives touches, in stage coordinates, while [inputMode] is TOUCH. */
    open fun onTouch(position: Vector2): Boolean = false

    override fun setArg(arg: Any) {
        this.arg = arg
    }

    override fun show() {
        if (!loaded) {
            loaded = true
            load()
            setupInput()
        }
        // In TOUCH mode only the adapter gets input, so the stage's buttons receive no touches.
        Gdx.input.inputProcessor = if (inputMode == InputMode.STAGE) stage else object : InputAdapter() {
            // Screen pixels have y pointing down, and screenToStageCoordinates flips and scales
            // them into stage units.
            override fun touchDown(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean =
                onTouch(stage.screenToStageCoordinates(Vector2(screenX.toFloat(), screenY.toFloat())))
        }
    }

    override fun render(delta: Float) {
        val background = getBackgroundColor()
        Gdx.gl.glClearColor(background.r, background.g, background.b, background.a)
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT)
        // Tweens update before physics and drawing, so their values show in this frame.
        tweenManager.update(delta)
        if (physicsRunning) {
            // The step is capped at 1/30 s: after a 0.1 s stall the world advances only about
            // 0.033 s, so one long frame cannot move bodies far. Each step uses 8 velocity and 3
            // position iterations.
            physicsWorld.step(minOf(delta, 1 / 30f), 8, 3)
        }
        // Sprites are synced even while the physics is stopped, so they match any body moved
        // between steps.
        physicsWorld.getBodies(bodies)
        for (body in bodies) {
            val sprite = body.userData as? BodySprite ?: continue
            sprite.setOrigin(Align.center)
            // Body positions become sprite centres with no scaling, so the stage and the world
            // must use the same units.
            sprite.setPosition(body.position.x, body.position.y, Align.center)
            sprite.rotation = body.angle * com.badlogic.gdx.math.MathUtils.radiansToDegrees
        }
        stage.act(delta)
        stage.draw()
    }

    override fun resize(width: Int, height: Int) {
        stage.viewport.update(width, height, true)
    }

    override fun pause() {
        // Pausing stops the world, and the base resume does not restart it, so the screen must
        // call startPhysics again.
        stopPhysics()
    }

    override fun resume() {}

    override fun hide() {}

    override fun dispose() {
        stage.dispose()
        physicsWorld.dispose()
    }

    fun startPhysics() {
        physicsRunning = true
    }

    fun stopPhysics() {
        physicsRunning = false
    }

    override fun addAction(action: Action) {
        stage.addAction(action)
    }

    override fun addAction(tween: BaseTween<*>) {
        startTween(tween)
    }

    fun startTween(tween: BaseTween<*>) {
        tweenManager.add(tween)
    }

    fun logDebug(tag: String, message: String) {
        Gdx.app.debug(tag, message)
    }

    fun showDialog(dialog: PopupDialog) {
        // Only one popup is kept, and any earlier one is removed at once, without a fade.
        removePopup()
        popup = dialog
        getForeground().addActor(dialog)
    }

    /** Fades the popup just shown in. */
    fun onDialogOpened() {
        val shown = popup ?: return
        // Alpha is set to 0 first so the tween starts from invisible rather than from the current
        // value.
        shown.color.a = 0f
        startTween(Tween.to(shown, ActorAccessor.ALPHA, 0.25f).target(1f))
    }

    fun isPopupShown(): Boolean = popup != null

    /** Fades the popup out and removes it; a new popup may be shown at once. */
    fun hidePopup() {
        val shown = popup ?: return
        // The field is cleared before the fade, so isPopupShown is false and showDialog can add a
        // new popup while this one fades.
        popup = null
        // Touches are blocked during the 0.2 s fade so the closing popup cannot be pressed again.
        shown.touchable = Touchable.disabled
        startTween(Tween.to(shown, ActorAccessor.ALPHA, 0.2f).target(0f)
            .setCallback { type, _ -> if (type == TweenCallback.COMPLETE) shown.remove() })
    }

    fun removePopup() {
        popup?.remove()
        popup = null
    }

    /**
     * Called from Dashboard's init, so updateDashboardState reaches every dashboard built for this
     * screen.
     */
    internal fun attach(dashboard: Dashboard) {
        dashboards.add(dashboard)
    }

    fun updateDashboardState() {
        dashboards.forEach { it.updateState() }
    }

    enum class InputMode {
        STAGE,
        TOUCH
    }
}
