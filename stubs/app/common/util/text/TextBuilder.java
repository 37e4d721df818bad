// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: its string and map helpers.
package app.common.util.text;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class TextBuilder {
    private final StringBuilder builder;

    private TextBuilder(String start) {
        builder = new StringBuilder(start);
    }

    public static TextBuilder newBuilder(String start) {
        return new TextBuilder(start);
    }

    public TextBuilder append(Object value) {
        builder.append(value);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }

    public static HashMap hashMapOf(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static HashMap mapOf(Object key1, Object value1, Object key2, Object value2) {
        HashMap map = hashMapOf(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /** The path on the SDK's API host (which can't be had). */
    public static String buildUrl(StringBuilder builder, String path) {
        return builder.append(path).toString();
    }

    /** Milliseconds as a count of the unit's seconds. */
    public static String toTimestamp(long millis, long unit) {
        return String.valueOf(millis / unit);
    }

    public static void log(Map map, StringBuilder message, String tag, Throwable t) {
        Log.d(tag, message.append(map).toString(), t);
    }
}
