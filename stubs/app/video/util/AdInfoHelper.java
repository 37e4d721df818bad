// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: the application context.
package app.video.util;

import android.content.Context;

public class AdInfoHelper {
    public static Context context;
}
