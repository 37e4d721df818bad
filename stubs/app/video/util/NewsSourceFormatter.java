// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: short texts for names and counts.
package app.video.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.Locale;

public class NewsSourceFormatter {
    /** Cuts the text to max characters, marking the cut. */
    public static String truncate(String text, int max) {
        if (text == null) {
            return "";
        }
        return text.length() > max ? text.substring(0, max) + "..." : text;
    }

    public static void copyText(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", text));
    }

    /** Seconds as m:ss. */
    public static String formatDuration(long seconds) {
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** A count from ten thousand on is given in ten-thousands with the given decimals. */
    public static String formatCount(long count, int decimals) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(Locale.ROOT, "%." + decimals + "f万", count / 10000.0);
    }
}
