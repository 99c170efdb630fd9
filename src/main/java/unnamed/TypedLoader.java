/*
 * Loads Sound assets in two steps sharing the pending field. prepare creates the Sound from the
 * resolved file and parks it in pending. takeResult hands it over and clears the field.
 * newDependencies returns null.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

public class TypedLoader
    extends AssetLoaderBase<Sound, TypedLoader.Params> {
    public static class Params extends AsyncLoader<Sound> {
    }

    public Sound pending;

    public TypedLoader(FileResolver resolver) {
        super(resolver);
    }

    @Override
    public void prepare(
        AssetManager manager,
        String fileName,
        FileHandle file,
        Params param
    ) {
        this.pending = Gdx.audio.newSound(file);
    }

    @Override
    public Sound takeResult(
        AssetManager manager,
        String fileName,
        FileHandle file,
        Params param
    ) {
        final Sound result = this.pending;
        // Because pending is cleared, a second takeResult without a new prepare returns null.
        this.pending = null;
        return result;
    }

    @Override
    public Array<AssetDescriptor> newDependencies(
        String fileName, FileHandle file, Params param
    ) {
        return null;
    }
}
