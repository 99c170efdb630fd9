/*
 * Base for synchronous libGDX asset loaders whose parameter type is an AsyncLoader; subclasses
 * supply load, and the resolver passes straight to SynchronousAssetLoader.
 */
package unnamed;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;

public abstract class AbstractLoader<T, P extends AsyncLoader<T>>
    extends SynchronousAssetLoader<T, P> {

    public abstract T load(
        AssetManager manager, String path, FileHandle file, P param);

    public AbstractLoader(FileResolver resolver) {
        super(resolver);
    }
}
