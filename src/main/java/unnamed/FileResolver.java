package unnamed;

public interface FileResolver {
    /**
     * Maps an asset path to a handle for reading that asset.
     */
    AssetHandle resolve(String path);
}
