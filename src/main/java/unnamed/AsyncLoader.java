package unnamed;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;

public class AsyncLoader<T> extends AssetLoaderParameters<T> {
    /**
     * Receives the manager, asset path and type once a load finishes.
     */
    public interface Listener {
        void onLoaded(AssetManager am, String path, Class type);
    }

    public Listener listener;

    public AsyncLoader() {
        // The manager reports a finished load through loadedCallback; it goes on to the listener.
        loadedCallback = (manager, path, type) -> {
            if (listener != null) listener.onLoaded(manager, path, type);
        };
    }
}
