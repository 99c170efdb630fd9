/*
 * GameStats counts recorded rounds and logs each record and stop call under the stats tag, while
 * GameGfx only logs under the gfx tag.
 */
package unnamed

import com.badlogic.gdx.Gdx

/*
 * Stand-ins for the platform's analytics and screen-effects services, which are not rebuilt here:
 * they count and log what the game reports, so the game's code runs.
 */
class GameStats {
    var roundsRecorded = 0
        private set

    fun record() {
        // Counting starts from 1, so the first log says round 1.
        roundsRecorded++
        Gdx.app.log("stats", "round $roundsRecorded recorded")
    }

    fun stop() {
        Gdx.app.log("stats", "replay after round $roundsRecorded")
    }
}

class GameGfx {
    fun clear() {
        Gdx.app.log("gfx", "effects cleared")
    }
}
