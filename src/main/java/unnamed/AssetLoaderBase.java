/*
 * Turns the three AsynchronousAssetLoader steps into abstract methods for subclasses to fill in.
 * getDependencies, loadAsync and loadSync only forward to newDependencies, prepare and takeResult
 * with the same arguments. A subclass therefore sees the manager's order unchanged: dependencies
 * are loaded first, then prepare runs, then takeResult.
 */
package unnamed;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

/**
 * An asynchronous asset loader: the manager calls prepare off the render thread, then takeResult
 * on it, after loading what newDependencies lists.
 */
public abstract class AssetLoaderBase<T, P extends AssetLoaderParameters<T>> extends AsynchronousAssetLoader<T, P> {

    public AssetLoaderBase(FileResolver resolver) {
        super(resolver);
    }

    /**
     * Runs off the render thread, so it must not create GL resources; work that needs them belongs
     * in takeResult.
     */
    public abstract void prepare(AssetManager manager, String fileName, FileHandle file, P param);

    public abstract T takeResult(AssetManager manager, String fileName, FileHandle file, P param);

    public abstract Array<AssetDescriptor> newDependencies(String fileName, FileHandle file, P param);

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, P param) {
        prepare(manager, fileName, file, param);
    }

    @Override
    public T loadSync(AssetManager manager, String fileName, FileHandle file, P param) {
        return takeResult(manager, fileName, file, param);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, P param) {
        return newDependencies(fileName, file, param);
    }
}
