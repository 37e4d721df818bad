// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: which guides were offered, kept in preferences.
package dpsdk.core.internal.module.widget.guide;

import android.content.Context;
import android.content.SharedPreferences;

import app.sdk.dp.core.biz.util.AdInfoHelper;

public class GuideManager {
    public static class Store {
        public final SharedPreferences preferences = AdInfoHelper.appContext.getSharedPreferences("ttdp_guide", Context.MODE_PRIVATE);
    }

    public static volatile GuideManager instance;
    public final Store store = new Store();
    public boolean hasDrawVideo = store.preferences.getBoolean("has_draw_video", false);
}
