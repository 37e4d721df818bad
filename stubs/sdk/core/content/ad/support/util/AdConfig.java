// Part of the ByteDance DP content SDK stand-in (its ad internals, renamed), which can't be had: the screen's size, read at init.
package sdk.core.content.ad.support.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class AdConfig {
    public static int screenWidth;
    public static int screenHeight;
    private static float density = 1f;

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }

    public static int pxToDp(int px) {
        return (int) (px / density + 0.5f);
    }
}
