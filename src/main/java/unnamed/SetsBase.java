/*
 * Returns a read-only set of one element through Collections.singleton.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public class SetsBase {
    /**
     * A read-only set holding only the given element.
     */
    public static <T> Set<T> setOf(T element) {
        return Collections.singleton(element);
    }
}
