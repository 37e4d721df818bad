// Part of the ByteDance DP content SDK stand-in (its ad internals, renamed), which can't be had: its ad log.
package app.sdk.dp.core.ad.util;

import android.util.Log;

public class AdLogger {
    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
