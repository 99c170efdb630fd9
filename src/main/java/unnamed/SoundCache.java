/*
 * Plays sounds by name, asking the resource manager for a Sound only the first time a name is used
 * and reusing the cached one afterwards.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import com.badlogic.gdx.audio.Sound;

public class SoundCache {
    public Map<String, Sound> cache;
    public GameApp app;

    public SoundCache(GameApp app) {
        this.app = app;
        this.cache = new HashMap<>(10);
    }

    public void playSound(String name) {
        var sound = cache.get(name);
        if(sound == null) {
            sound = app.getResourceManager().getSound(name);
            cache.put(name, sound);
        }

        sound.play();
    }
}
