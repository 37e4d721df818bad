/*
 * Requests a reward video ad from the ad SDK. buildSlot fills in the code id, deep link support
 * and express size, and load builds that slot and sends it.
 */
package app.ad.loader;

import com.ttshell.sdk.api.TTObNative;
import com.ttshell.sdk.api.model.TTObSlot;

import app.sdk.dp.core.ad.base.AdRequestParams;
import app.sdk.dp.core.ad.util.AdConfig;
import app.sdk.dp.core.ad.util.AdInfoHelper;

public class RewardVideoLoader extends ObLoader {

    public RewardVideoLoader(AdRequestParams params) {
        super(params);
    }

    @Override
    public void load() {
        TTObSlot slot = buildSlot().build();
        ttAdNative.loadRewardVideoOb(slot, new TTObNative.RewardVideoObListener() {

        });
    }

    /**
     * Returns the builder unbuilt, so callers can add settings before build; unlike the other
     * loaders, no ad count is set here.
     */
    public TTObSlot.Builder buildSlot() {
        int width = params.width;
        int height = params.height;
        // When both sizes are 0, width and height are read from the configuration, each after its
        // own init call.
        if (width == 0 && height == 0) {
            AdConfig.init(AdInfoHelper.SLOT_KEY);
            width = AdConfig.get(AdConfig.WIDTH_KEY);
            AdConfig.init(AdInfoHelper.SLOT_KEY);
            height = AdConfig.get(AdConfig.HEIGHT_KEY);
        }
        return new TTObSlot.Builder()
                .setCodeId(params.codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, height);
    }
}
