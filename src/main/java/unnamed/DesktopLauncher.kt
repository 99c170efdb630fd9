/*
 * Builds the desktop share sink and link opener as lambdas, a window the size of the world and the
 * system language, then hands them to BalanceGame.
 */
package unnamed

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration
import java.util.Locale

/**
 * Starts the game in a desktop window. The desktop shares to the clipboard and the log, and opens
 * links in the browser.
 */
object DesktopLauncher {
    @JvmStatic
    fun main(args: Array<String>) {
        // Copies the message to the clipboard so it can be pasted, and logs it under the share
        // tag.
        val share = ShareSink { message ->
            Gdx.app.clipboard.contents = message
            Gdx.app.log("share", message)
        }
        val opener = Opener { url -> Gdx.net.openURI(url) }
        val config = Lwjgl3ApplicationConfiguration().apply {
            setTitle("BalanceGame")
            setWindowedMode(DEFAULT_WIDTH.toInt(), DEFAULT_HEIGHT.toInt())
            // A phone's frame rate: the world steps once a frame, and at hundreds of frames a second
            // the steps are too small for a balancing shape to move at all.
            setForegroundFPS(60)
        }
        // Only the language code, such as en, is passed.
        Lwjgl3Application(BalanceGame(share, opener, Locale.getDefault().language), config)
    }
}
