package unnamed;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

public abstract class ParticleEmitterBase extends ParticleEmitterCore {

    public int minParticleCount;
    public int maxParticleCount;

    // the particle counts are read and kept
    @Override
    public void load(Json json, JsonValue jsonData) {
        // The base load is abstract, so only these two keys are read.
        minParticleCount = json.readValue("minParticleCount", Integer.TYPE, jsonData).intValue();
        maxParticleCount = json.readValue("maxParticleCount", Integer.TYPE, jsonData).intValue();
    }
}
