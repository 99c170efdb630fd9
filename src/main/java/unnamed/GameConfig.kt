package unnamed

import com.badlogic.gdx.math.Vector2

/** The physics world's size in its own units and its starting gravity. */
class GameConfig(val width: Float, val height: Float, val gravity: Vector2)
