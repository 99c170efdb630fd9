/*
 * Sets looping and half volume once. play checks the stored setting on every call, while pause and
 * stop act regardless of it.
 */
package unnamed

import com.badlogic.gdx.audio.Music

/** The game's looping music; it plays only while the music setting is on. */
class GameMusic(private val music: Music) {
    init {
        music.isLooping = true
        music.volume = 0.5f
    }

    fun play() {
        if (GameSettings.INSTANCE.state.isMusicOn) music.play()
    }

    fun pause() = music.pause()

    fun stop() = music.stop()
}
