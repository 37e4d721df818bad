// Part of the ad mediation SDK stand-in (its channel adapters' base, renamed), which can't be had: the application context, new slots, and what a loaded ad tells of itself.
package ads.mediation.sdk.core.channel.util;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Map;

public class AdInfoHelper {
    public static Context appContext;

    public static AdSlot.Builder newSlotBuilder() {
        return new AdSlot.Builder();
    }

    public static Map<String, Object> getAdInfo(TTNativeExpressAd ad) {
        return ad == null ? null : ad.getMediaExtraInfo();
    }

    public static Map<String, Object> getExtraInfo(TTRewardVideoAd ad) {
        return ad == null ? null : ad.getMediaExtraInfo();
    }

    public static String getAdId(TTNativeExpressAd ad) {
        return ad == null ? null : (String) ad.getMediaExtraInfo().get("code_id");
    }

    public static String getAdId(TTRewardVideoAd ad) {
        return ad == null ? null : (String) ad.getMediaExtraInfo().get("code_id");
    }
}
