/*
 * Builds the game's shared services in a fixed order inside create, then opens the first screen
 * through a ScreenSwitcher whose createScene maps keys to scenes. The lateinit services can be
 * read only after create has set them. resources and assets both return the same resource manager.
 */
package unnamed

import aurelienribon.tweenengine.Tween
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.scenes.scene2d.Actor
import java.util.Random

/**
 * The game. The platform hands it the share sink, the URL opener and the language; create() loads
 * the resources, the fonts, the music and the bundles, and shows the demo screen by its key.
 */
class BalanceGame(
    override val shareSink: ShareSink,
    val urlOpener: Opener,
    override val language: String,
) : BaseGame(), GameApp {
    override lateinit var resourceManager: GameEventScreen
        private set
    override lateinit var fontFactory: FontFactory
        private set
    override lateinit var music: GameMusic
        private set
    override lateinit var sounds: SoundCache
        private set
    val gfx = GameGfx()
    val stats = GameStats()
    lateinit var screens: ScreenSwitcher<BalanceGame>
        private set

    override val resources: GameEventScreen get() = resourceManager
    override val assets: GameEventScreen get() = resourceManager

    override fun create() {
        // The COLOR type of ActorAccessor carries four values, so the limit must be at least 4
        // before any colour tween starts.
        Tween.setCombinedAttributesLimit(4)
        Tween.registerAccessor(Actor::class.java, ActorAccessor())
        resourceManager = GameEventScreen(this)
        resourceManager.show()
        Bundles.init(this)
        fontFactory = FontFactory()
        sounds = SoundCache(this)
        // The music is created here but starts only through GameMusic.play, which checks the
        // setting first.
        music = GameMusic(Gdx.audio.newMusic(Gdx.files.internal("music/music.ogg")))
        screens = object : ScreenSwitcher<BalanceGame>(this) {
            // An unknown key throws at once rather than showing nothing.
            override fun createScene(key: String, arg: Any?): Scene<BalanceGame> = when (key) {
                "demoScreen" -> DemoScreen(game)
                else -> throw IllegalArgumentException("No screen \"$key\"")
            }
        }
        // This key must match a case in createScene above.
        screens.show("demoScreen")
    }

    companion object {
        @JvmField
        val random = Random()
    }
}
