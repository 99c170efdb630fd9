/*
 * Redeclares the FileHandleResolver lookup that maps an asset path to a FileHandle.
 */
package unnamed;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

public interface FileResolver extends FileHandleResolver {
    FileHandle resolve(String path);
}
