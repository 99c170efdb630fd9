package unnamed;

public abstract class AbstractLoader<T, P extends AsyncLoader<T>>
    extends AssetLoader<T, P> {

    /**
     * Subclasses build the asset from its resolved file in one call.
     */
    public abstract T load(
        AssetManager manager, String path, AssetHandle file, P param);

    public AbstractLoader(FileResolver resolver) {
        super(resolver);
    }
}
