// Part of the ByteDance DP content SDK stand-in (its ad internals, renamed), which can't be had: its ad log.
package sdk.core.content.ad.support.util;

import android.util.Log;

public class AdLogger {
    public static void log(String tag, String msg, Throwable t) {
        Log.d(tag, msg, t);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
