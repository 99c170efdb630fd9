/*
 * Runs two loaders under a headless GL setup. The first is a TypedLoader registered with a real
 * AssetManager for Sound, which must call its listener once loading finishes. The second is the
 * JSON load of a particle emitter base, checked for which fields it reads and in what order.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

public class LoadersTest {
    @BeforeClass
    public static void start() {
        TestGL.headless();
    }

    @Test
    public void typedLoaderLoadsASoundAndTellsTheListener() {
        AssetManager manager = new AssetManager();
        // The loader resolves paths through Gdx.files.internal and serves every Sound load of this
        // manager.
        TypedLoader loader = new TypedLoader(Gdx.files::internal);
        manager.setLoader(Sound.class, loader);
        TypedLoader.Params params = new TypedLoader.Params();
        String[] told = {null};
        // The listener records the path, the asset type's simple name and whether it got this same
        // manager. After loading, the loader's pending field is null again.
        params.listener = (am, path, type) -> told[0] = path + " " + type.getSimpleName() + " " + (am == manager);
        manager.load("click.wav", Sound.class, params);
        manager.finishLoading();
        assertNotNull(manager.get("click.wav", Sound.class));
        assertNull(loader.pending);
        assertEquals("click.wav Sound true", told[0]);
    }

    @Test
    public void particleEmitterLoadReadsAndKeepsBothCounts() {
        List<String> read = new ArrayList<>();
        // This Json subclass logs each field name it is asked for. The test uses it to see that
        // load reads the minimum count first and the maximum second.
        Json json = new Json() {
            @Override
            public <T> T readValue(String name, Class<T> type, JsonValue map) {
                read.add(name);
                return super.readValue(name, type, map);
            }
        };
        ParticleEmitterBase emitter = new ParticleEmitterBase() { };
        emitter.load(json, new JsonReader().parse("{minParticleCount: 2, maxParticleCount: 9}"));
        assertEquals(List.of("minParticleCount", "maxParticleCount"), read);
        assertEquals(2, emitter.minParticleCount);
        assertEquals(9, emitter.maxParticleCount);
    }
}
