/*
 * Holds three shared libGDX colours, each parsed once in the static block from an RRGGBBAA hex
 * string. The getters on INSTANCE return those same static Color objects. Color is mutable, so a
 * change made through any reference is seen everywhere that colour is used.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import kotlin.jvm.internal.Intrinsics;

public final class UiColors {
    public static final UiColors INSTANCE;

    public final Color getBackgroundColor() {
        return BACKGROUND;
    }

    public final Color getAccentColor() {
        return ACCENT;
    }

    public final Color getOverlayColor() {
        return OVERLAY;
    }

    public static final Color ACCENT;
    public static final Color BACKGROUND;
    public static final Color OVERLAY;

    static {
        INSTANCE = new UiColors();
        // Color.valueOf accepts the leading # and reads the last two hex digits as alpha.
        Color color = Color.valueOf("#ff4545f2");
        Intrinsics.checkNotNullExpressionValue(color, "valueOf(\"#ff4545f2\")");
        ACCENT = color;
        color = Color.valueOf("#222222ff");
        Intrinsics.checkNotNullExpressionValue(color, "valueOf(\"#222222ff\")");
        BACKGROUND = color;
        color = Color.valueOf("#000000be");
        Intrinsics.checkNotNullExpressionValue(color, "valueOf(\"#000000be\")");
        OVERLAY = color;
    }
}
