// Stand-in: the ad SDK's net layer internals (not served), as the domain config manager and the proxy routes call them.
package app.sdk.lib.core.net.common;

import android.content.Context;
import android.util.Log;
import app.net.host.BaseAdProvider;

/**
 * The net layer's context, set when it is set up, its debug log (tag, step, message and two values) and the notice
 * of a new domain config.
 */
public class AdInfoHelper {
    public static Context context;

    public static void log(String tag, String method, String message, Object value, Object extra) {
        Log.d(tag, method + ": " + message + value + extra);
    }

    /** The same debug log, under the name the domain config manager calls it. */
    public static void logInfo(String tag, String method, Object message, Object value, Object extra) {
        Log.d(tag, method + ": " + message + value + extra);
    }

    public static void logError(String tag, String method, String message, Throwable error) {
        Log.e(tag, method + ": " + message, error);
    }

    public static void notifyConfigChanged(BaseAdProvider settings, int type, String config) {
        log("AdInfoHelper", "notifyConfigChanged", "type " + type + ": ", config, "");
    }
}
