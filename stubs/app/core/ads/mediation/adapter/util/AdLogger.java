// Part of the ad mediation SDK stand-in (its channel adapters' base, renamed), which can't be had: its ad log.
package app.core.ads.mediation.adapter.util;

import android.util.Log;

public class AdLogger {
    public static void log(String tag, String msg, Throwable t) {
        Log.i(tag, msg, t);
    }
}
