/*
 * Each interface extends the one before it, so a GameApp can be passed wherever an AppGame, a Game
 * or a GameInstance is asked for.
 */
package unnamed

import com.badlogic.gdx.Screen as GdxScreen

/*
 * The game goes by several names in the screens and panels; BalanceGame implements them all, and
 * each name declares only what its callers read from it.
 */
interface AppGame {
    val assets: GameEventScreen
    val fontFactory: FontFactory
    /**
     * Matches the setScreen that BalanceGame inherits from libGDX's Game.
     */
    fun setScreen(screen: GdxScreen?)
}

interface Game : AppGame {
    val resources: GameEventScreen
}

interface GameInstance : Game {
    val resourceManager: GameEventScreen
    val shareSink: ShareSink
}

interface GameApp : GameInstance {
    val music: GameMusic
    val sounds: SoundCache
    val language: String
}
