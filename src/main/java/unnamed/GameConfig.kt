package unnamed

/** The physics world's size in its own units and its starting gravity. */
class GameConfig(val width: Float, val height: Float, val gravity: Vec2)
