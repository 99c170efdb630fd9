package unnamed;

public interface FileAccess {
    AssetHandle getFileHandle(String str, FileType fileType);

    String getExternalStoragePath();

    String getLocalStoragePath();

    AssetHandle internal(String str);

    AssetHandle external(String str);

    /**
     * Selects how getFileHandle resolves its path string.
     */
    enum FileType {
        Classpath,
        Internal,
        External,
        Absolute,
        Local;

        FileType() {
        }
    }
}
