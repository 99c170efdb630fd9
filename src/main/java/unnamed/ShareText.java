/*
 * Builds the text used to share a score and formats elapsed times. buildShareMessage joins the
 * level title with the run's duration, which formatSeconds treats as milliseconds. formatTime
 * renders a Date through the shared UTC formatter and trims the result.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShareText {
    public static final SimpleDateFormat timeFormat;

    public static final ShareText INSTANCE = new ShareText();

    static {
        // An elapsed time, so read in UTC; formatTime cuts the three-digit milliseconds to hundredths.
        timeFormat = new SimpleDateFormat("mm:ss.SSS", Locale.ENGLISH);
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public final String buildShareMessage(final ScoreResult finalScore) {
        Intrinsics.checkNotNullParameter(finalScore, "finalScore");

        return "I've been balancing " + finalScore.getLevel().getTitle() + " for " + formatSeconds(finalScore.getDuration()) + " seconds!" + " Try it yourself at https://app.example/get";
    }

    /**
     * Divides milliseconds by 1000 and prints two decimals in English form, so 1500 gives "1.50"
     * whatever the device locale is.
     */
    public final String formatSeconds(long elapsed) {

        String result = String.format(
                Locale.ENGLISH,
                "%.2f",
                (new Object[]{elapsed / 1000f})
        );

       return result;
    }

    public final String formatTime(Date date) {

        Intrinsics.checkNotNullParameter(date, "date");

        // The pattern has no hours field, so 61 minutes of elapsed time prints as 01 in the
        // minutes place.
        String text = timeFormat.format(date);

        // keep at most the first 8 characters ("mm:ss.SS")
        if (text.length() > 8) {
            text = StringsKt.dropLast(text, text.length() - 8);
        }

        Intrinsics.checkNotNullExpressionValue(text, "timeFormat.format(date).\u2026s\n            }\n        }");
        return text;
    }
}
