// Part of the ByteDance DP content SDK stand-in (its ad internals, renamed), which can't be had: the screen's size, read at init.
package sdk.core.content.ad.support.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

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

    public static int dpToPx(float dp) {
        return (int) (dp * density + 0.5f);
    }

    /** A size in pixels, whole. */
    public static int sizeOf(float px) {
        return (int) px;
    }

    /** How far above the bottom the cards sit: the bar's offset. */
    public static int calcOffset(int bottomOffset) {
        return bottomOffset;
    }

    public static void setMargin(View view, int margin) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(margin, margin, margin, margin);
            view.requestLayout();
        }
    }

    public static int pxToDp(int px) {
        return (int) (px / density + 0.5f);
    }
}
