/*
 * Loads express draw ads through openvk for a bid already won. getBiddingToken() asks the SDK for
 * a token for the slot this loader builds, and loadBidAd() then loads the ads that the bid's adm
 * names into that same kind of slot.
 */
package adloader;

import android.text.TextUtils;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.TTVfSdk;

import sdk.core.content.ad.support.base.AdRequestParams;
import sdk.core.content.ad.support.base.WeightedList;

/** Bidding variant of ExpressDrawLoader: the ads come from a won bid's adm. */
public class BiddingExpressDrawLoader extends ExpressDrawLoader {

    public BiddingExpressDrawLoader(AdRequestParams requestParams) {
        super(requestParams);
    }

    @Override
    public String getBiddingToken() {
        // Built from the inherited buildSlot(), so the token request and the bid load share the
        // slot's settings.
        return TTVfSdk.getVfManager().getBiddingToken(buildSlot().build(), true, 1);
    }

    @Override
    public void loadBidAd(WeightedList weightedList, Callback callback) {
        // A missing list or an empty adm ends the request before any SDK call; the callback, if
        // there is one, gets code 0.
        if (weightedList == null || TextUtils.isEmpty(weightedList.adm)) {
            if (callback != null) {
                callback.onFail(0, "adm is null");
            }
            return;
        }
        // withBid adds the won adm to the slot, so the SDK loads that bid's ads.
        vfNative.loadExpressDrawVf(buildSlot().withBid(weightedList.adm).build(), new TTVfNative.NtExpressVfListener() {
        });
    }

    @Override
    public void loadAd() {
    }
}
