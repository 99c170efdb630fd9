/*
 * Gives a new empty mutable map, used as the default for best times.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class DataUtils {
    /**
     * No best times yet.
     */
    public static Map<String, Long> createDefault() {
        return new HashMap<>();
    }
}
