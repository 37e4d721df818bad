/*
 * Wraps an already loaded TTRewardVideoAd for the mediation base adapter, so the ad can be shown
 * and its id and extra info read through AdInfoHelper.
 */
package ads.nativeexpress.loader;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Map;

import app.sdk.ads.adapter.bytedance.model.AdRequestParams;
import ads.mediation.sdk.core.channel.base.BaseAdAdapter;
import app.core.ads.mediation.adapter.util.AdLogger;
import ads.mediation.sdk.core.channel.util.AdInfoHelper;

public class RewardVideoAdAdapter extends BaseAdAdapter {

    /**
     * Public and may be null, so show checks it before use.
     */
    public TTRewardVideoAd rewardVideoAd;

    public RewardVideoAdAdapter(TTRewardVideoAd rewardVideoAd, AdRequestParams requestParams) {
        this.rewardVideoAd = rewardVideoAd;
    }

    @Override
    public void show(Context context) {
        // The reward video can only be shown from an Activity context
        boolean isActivityContext = context instanceof Activity;
        // Logs the context check before deciding, so calls that show nothing still leave a trace.
        AdLogger.log("AdLog-OpenRewardAd", "show reward: " + isActivityContext, null);
        // Any other context, such as an application Context, makes show return without showing or
        // signalling anything.
        if (isActivityContext) {
            if (rewardVideoAd != null) {
                rewardVideoAd.showRewardVideoAd((Activity) context);
            }
        }
    }

    @Override
    public String getAdId() {
        return AdInfoHelper.getAdId(rewardVideoAd);
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        return AdInfoHelper.getExtraInfo(rewardVideoAd);
    }
}
