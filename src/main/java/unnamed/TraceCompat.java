package unnamed;

import android.os.Build;
import android.os.Trace;

/**
 * Provides access to {@link android.os.Trace} methods in API version 18 and up.
 */
public final class TraceCompat {
    
    public static void beginSection(String sectionName) {

        // android.os.Trace exists from API 18. On older devices both calls do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {

            Trace.beginSection(sectionName);

        }
    }

    
    public static void endSection() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {

            Trace.endSection();
        }
    }
}
