/*
 * Sets up one balancing round in a Box2D world. initialize() must run first: it creates a
 * kinematic support and a dynamic shape, attaches fixtures and wraps each body in a BodySprite,
 * and reading body or part before that throws. ShapeInput is built at construction with this
 * session. It tests touches with contains() and moves the post with moveSupportBy(). angle,
 * position and isStopped read the shape body's live state on every access.
 */
package unnamed

import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.physics.box2d.BodyDef
import com.badlogic.gdx.physics.box2d.CircleShape
import com.badlogic.gdx.physics.box2d.PolygonShape
import com.badlogic.gdx.physics.box2d.Shape
import com.badlogic.gdx.physics.box2d.World
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener
import com.badlogic.gdx.utils.Align
import com.badlogic.gdx.utils.Scaling
import com.zentario.balanceit.data.ShapeData
import com.zentario.balanceit.data.ShapesArchive

/**
 * One shape on the table: its body resting on the support (part) in the middle of the world, and
 * the input group that starts the round when the shape is pressed and then lets the player drag
 * the support sideways under it. The shape has fallen once its centre drops below the support's.
 */
class ShapeSession(
    val shapeData: ShapeData,
    private val archive: ShapesArchive,
    private val world: World,
    private val config: GameConfig,
    private val resources: GameEventScreen,
) {
    lateinit var body: BodySprite
        private set
    lateinit var part: BodySprite
        private set
    /**
     * Built with the session itself, so it can already take input while body is uninitialized;
     * contains() would throw then.
     */
    val group = ShapeInput(this)

    /** The shape's place in the archive. */
    val id: Int get() = archive.shapes.indexOf(shapeData)
    val angle: Float get() = body.body.angle
    val position: Vector2 get() = body.body.position
    /**
     * Compares the two body centres, so the shape counts as fallen once its centre drops below the
     * support's centre, not the support's tip.
     */
    val isStopped: Boolean get() = body.body.position.y < part.body.position.y

    /** Builds both bodies and their sprites; the world's gravity goes back to the config's, so the shape rests until its round. */
    fun initialize(): ShapeSession {
        world.gravity = config.gravity
        // Converts texture pixels to world units; for example, a world 8 units wide over an
        // 800-pixel default width gives 0.01, so a 100-pixel region is 1 unit.
        val unitsPerPixel = config.width / DEFAULT_WIDTH
        val supportRegion = resources.getTextureRegion("support")
        // A narrow post that comes to a point under the shape's centre: the shape balances there
        // only while nothing disturbs it.
        val supportHalfWidth = supportRegion.regionHeight / 2f * unitsPerPixel
        val supportHalfHeight = supportRegion.regionHeight / 2f * unitsPerPixel
        val supportBody = world.createBody(BodyDef().apply {
            // A kinematic body ignores gravity and collisions and moves only when its transform is
            // set, so the post stays where the player drags it.
            type = BodyDef.BodyType.KinematicBody
            // For example, a world 10 units high puts the post's centre at 3.
            position.set(config.width / 2f, config.height * SUPPORT_HEIGHT)
        })
        attach(supportBody, PolygonShape().apply {
            set(floatArrayOf(-supportHalfWidth, -supportHalfHeight, supportHalfWidth, -supportHalfHeight, 0f, supportHalfHeight))
        })
        part = BodySprite(supportBody, supportRegion, supportBody.position.x, supportBody.position.y,
            supportHalfWidth, supportHalfHeight, Align.center, Scaling.stretch)

        val region = resources.getTextureRegion(shapeData.key)
        // The shape's scale multiplies both half sizes; with scale 2, a 100-pixel region at 0.01
        // units per pixel gives a half width of 1.
        val halfWidth = region.regionWidth / 2f * unitsPerPixel * shapeData.scale
        val halfHeight = region.regionHeight / 2f * unitsPerPixel * shapeData.scale
        val shapeBody = world.createBody(BodyDef().apply {
            type = BodyDef.BodyType.DynamicBody
            // The post's apex is at its centre plus supportHalfHeight, so adding the shape's half
            // height sets the shape's bottom exactly on the apex.
            position.set(config.width / 2f, supportBody.position.y + supportHalfHeight + halfHeight)
        })
        // A ball is a circle of radius halfWidth, a triangle uses the same point-up outline as the
        // post, and every other key gets a box.
        val outline = when (shapeData.key) {
            "ball" -> CircleShape().apply { radius = halfWidth }
            "triangle" -> PolygonShape().apply {
                set(floatArrayOf(-halfWidth, -halfHeight, halfWidth, -halfHeight, 0f, halfHeight))
            }
            else -> PolygonShape().apply { setAsBox(halfWidth, halfHeight) }
        }
        attach(shapeBody, outline)
        body = BodySprite(shapeBody, region, halfWidth, halfHeight)
        return this
    }

    private fun attach(target: com.badlogic.gdx.physics.box2d.Body, outline: Shape) {
        // Density 1 makes mass follow area. Box2D copies the outline into the fixture, so the
        // native Shape is disposed here right after.
        val fixture = target.createFixture(outline, 1f)
        fixture.friction = 0.3f
        outline.dispose()
    }

    /**
     * testPoint takes world coordinates, so x and y must already be in physics units; the point
     * counts if it lies in any fixture of the shape.
     */
    fun contains(x: Float, y: Float): Boolean = body.body.fixtureList.any { it.testPoint(x, y) }

    /** Moves the support sideways, keeping it inside the world. */
    fun moveSupportBy(dx: Float) {
        val support = part.body
        // The post's centre can reach either edge but no further; in a world 10 wide, x 9.5 moved
        // by 1 stops at 10.
        val x = (support.position.x + dx).coerceIn(0f, config.width)
        // Angle 0 keeps the post upright on every move.
        support.setTransform(x, support.position.y, 0f)
        // Box2D lets resting bodies sleep, and moving the post by transform does not wake them, so
        // the shape is woken to feel the change.
        body.body.isAwake = true
    }

    companion object {
        /** The support's height as a share of the world's. */
        const val SUPPORT_HEIGHT = 0.3f
    }
}

/**
 * Pressing and releasing on the shape completes the group and runs its completion once, until
 * onComplete sets the next; after the first completion, drags move the support. Once disposed it
 * takes no more input.
 */
class ShapeInput(private val session: ShapeSession) : InputListener() {
    /**
     * The completion is taken and cleared on use, so it runs at most once per onComplete call.
     */
    private var completion: (() -> Unit)? = null
    private var pressedOnShape = false
    private var started = false
    private var disposed = false
    private var lastX = 0f

    /** Replaces the completion. */
    fun onComplete(action: () -> Unit) {
        completion = action
    }

    fun dispose() {
        disposed = true
        completion = null
    }

    override fun touchDown(event: InputEvent, x: Float, y: Float, pointer: Int, button: Int): Boolean {
        if (disposed) return false
        pressedOnShape = session.contains(x, y)
        lastX = x
        // Returning true claims the touch, so scene2d sends this listener the drag and release of
        // the same pointer, even when the press missed the shape.
        return true
    }

    override fun touchDragged(event: InputEvent, x: Float, y: Float, pointer: Int) {
        // Before the first completion, drags do nothing; after it, every drag moves the post by
        // the horizontal distance since the last event.
        if (disposed || !started) return
        session.moveSupportBy(x - lastX)
        lastX = x
    }

    override fun touchUp(event: InputEvent, x: Float, y: Float, pointer: Int, button: Int) {
        // Both the press and the release must land on the shape; pressing elsewhere and releasing
        // on it does not count.
        if (!disposed && pressedOnShape && session.contains(x, y)) {
            started = true
            val action = completion
            // The completion is cleared before it runs, so an action that calls onComplete keeps
            // its new completion.
            completion = null
            action?.invoke()
        }
        // Cleared on every release, so each completion needs a fresh press on the shape.
        pressedOnShape = false
    }
}
