package unnamed;

import com.badlogic.gdx.utils.SharedLibraryLoader;

public class NativesLoader {

    public static boolean disabled = false;


    public static boolean loaded;

    /** Loads the GDX native library once, unless loading is disabled. */
    public synchronized static void loadNatives() {
        if (loaded) return;
        // Marked loaded before the disabled check, so a later enable never loads the library.
        loaded = true;
        if (disabled) return;
        new SharedLibraryLoader().load("gdx");
    }
}
