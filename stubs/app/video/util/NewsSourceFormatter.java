// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: short texts for names and counts.
package app.video.util;

import java.util.Locale;

public class NewsSourceFormatter {
    /** Cuts the text to max characters, marking the cut. */
    public static String truncate(String text, int max) {
        if (text == null) {
            return "";
        }
        return text.length() > max ? text.substring(0, max) + "..." : text;
    }

    /** A count from ten thousand on is given in ten-thousands with the given decimals. */
    public static String formatCount(long count, int decimals) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(Locale.ROOT, "%." + decimals + "f万", count / 10000.0);
    }
}
