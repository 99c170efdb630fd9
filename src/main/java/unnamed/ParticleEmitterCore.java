/*
 * Base for particle emitters whose settings come from a libGDX JSON value.
 */
package unnamed;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

/**
 * A particle emitter whose settings are read from JSON.
 */
public abstract class ParticleEmitterCore {
    public abstract void load(Json json, JsonValue jsonData);
}
