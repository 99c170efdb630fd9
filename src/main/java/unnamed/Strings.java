package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string helpers under the name ShareText calls.
 */
public final class Strings {
    public static String dropLast(String text, int count) {
        return StringsKt.dropLast(text, count);
    }
}
