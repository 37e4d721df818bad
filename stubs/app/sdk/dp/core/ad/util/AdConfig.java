// Part of the ByteDance DP content SDK stand-in (its ad internals, renamed), which can't be had: the screen's size in dp, read at init.
package app.sdk.dp.core.ad.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class AdConfig {
    public static final int WIDTH_KEY = 0;
    public static final int HEIGHT_KEY = 1;
    private static final int[] sizes = new int[2];

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        sizes[WIDTH_KEY] = (int) (metrics.widthPixels / metrics.density + 0.5f);
        sizes[HEIGHT_KEY] = (int) (metrics.heightPixels / metrics.density + 0.5f);
    }

    public static int get(int key) {
        return sizes[key];
    }
}
