// Part of the ByteDance DP content SDK stand-in (its draw ads, renamed), which can't be had: the bottom offset of a draw item's bar, from the dp that the app gives.
package app.sdk.dp.core.biz.draw;

import sdk.core.content.ad.support.util.AdConfig;

public class DrawLayoutHelper {
    public static int calcBottomOffset(int layoutType, int bottomOffsetDp) {
        return AdConfig.dpToPx(bottomOffsetDp);
    }
}
