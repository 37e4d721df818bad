/*
 * Loads a native express ad from a bid. getBiddingToken asks the SDK for a token for this loader's
 * slot, and loadBidAd takes the bid response string (adm) from a WeightedList and requests the ad
 * with it. When there is no adm, no request is made.
 */
package adloader;

import android.text.TextUtils;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.TTVfSdk;
import com.bykv.vk.openvk.VfSlot;
import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;

import sdk.core.content.ad.support.base.AdEventReporter;
import sdk.core.content.ad.support.base.AdRequestParams;
import sdk.core.content.ad.support.base.Checks;
import sdk.core.content.ad.support.base.ListenerRegistry;
import sdk.core.content.ad.support.base.WeightedList;
import sdk.core.content.ad.support.util.AdLogger;

public class BiddingLoader extends DelayControlViewModel {

    public BiddingLoader(AdRequestParams requestParams) {
        super(requestParams);
    }

    @Override
    public String getBiddingToken() {
        // prepare() runs before the slot is built and passed to the SDK.
        prepare();
        return TTVfSdk.getVfManager().getBiddingToken(buildSlot().build(), true, 5);
    }

    @Override
    public void loadBidAd(WeightedList weightedList, Checks.Callback callback) {
        // A null list, a null adm or an empty adm all take the failure path, which reports code 0
        // and the same message to four places before returning.
        if (weightedList == null || TextUtils.isEmpty(weightedList.adm)) {
            if (callback != null) {
                callback.onFail(0, "adm is null");
            }
            AdEventReporter.getInstance().onRequestFail(params, 0, "adm is null");
            // The listener map and the entry under params.listenerKey are each checked for null,
            // because either may be missing.
            if (ListenerRegistry.getInstance().listeners != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("ad_id", params.codeId);
                IDPAdListener adListener = ListenerRegistry.getInstance().listeners.get(params.listenerKey);
                if (adListener != null) {
                    adListener.onDPAdRequestFail(0, "adm is null", map);
                }
            }
            AdLogger.error("AdLog-LoaderMix4VfNativeExpress", "load ad error rit: " + params.codeId + ", code = " + 0 + ", msg = adm is null", null);
            return;
        }

        // withBid adds the adm to the inherited slot.
        VfSlot vfSlot = buildSlot()
                .withBid(weightedList.adm)
                .build();
        vfNative.loadNtExpressVn(vfSlot, new TTVfNative.NtExpressVfListener() {
        });
    }

    @Override
    public void loadAd() {
    }

    @Override
    public void release() {
    }
}
