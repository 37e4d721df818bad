// Part of the ad mediation SDK stand-in (its channel adapters' base, renamed), which can't be had: the screen's width, read at init.
package app.sdk.ads.adapter.bytedance.util;

import android.content.Context;

public class AdConfig {
    public static int screenWidth;
    private static float density = 1f;

    public static void init(Context context) {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        density = context.getResources().getDisplayMetrics().density;
    }

    public static int toDp(int px) {
        return (int) (px / density + 0.5f);
    }
}
