package unnamed;

public class AsyncLoader<T> {
    /**
     * Receives the manager, asset path and type once a load finishes.
     */
    public interface Listener {
        void onLoaded(AssetManager am, String path, Class type);
    }

    public Listener listener;
}
