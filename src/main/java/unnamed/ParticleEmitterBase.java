package unnamed;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

public abstract class ParticleEmitterBase extends ParticleEmitterCore {

    // the particle counts are read but not kept
    @Override
    public void load(Json json, JsonValue jsonData) {
        // Does not call super.load, so only these two keys are read.
        json.readValue("minParticleCount", Integer.TYPE, jsonData).intValue();
        json.readValue("maxParticleCount", Integer.TYPE, jsonData).intValue();
    }
}
