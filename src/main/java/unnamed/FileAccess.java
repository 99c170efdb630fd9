/*
 * Abstracts file lookup: resolves a path against one of the FileType location kinds into a libGDX
 * FileHandle, and reports the external and local storage root paths.
 */
package unnamed;

import com.badlogic.gdx.files.FileHandle;

public interface FileAccess {
    FileHandle getFileHandle(String str, FileType fileType);

    String getExternalStoragePath();

    String getLocalStoragePath();

    FileHandle internal(String str);

    FileHandle external(String str);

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
