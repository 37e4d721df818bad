/*
 * Loads draw ads through openvk for a bid already won. getBiddingToken() asks the SDK for a token
 * for the slot this loader builds, and loadBidAd() then loads the ads that the bid's adm names
 * into that same kind of slot.
 */
package adloader;

import android.text.TextUtils;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.TTVfSdk;

import sdk.core.content.ad.support.base.AdRequestParams;
import sdk.core.content.ad.support.base.WeightedList;

/** Bidding variant of DrawVfListLoader: the ads come from a won bid's adm. */
public class BiddingDrawVfListLoader extends DrawVfListLoader {

    public BiddingDrawVfListLoader(AdRequestParams requestParams) {
        super(requestParams);
    }

    @Override
    public String getBiddingToken() {
        // The slot comes from the inherited buildSlot(), so the token is asked for with the same
        // settings the loads use.
        return TTVfSdk.getVfManager().getBiddingToken(buildSlot().build(), false, 4);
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
        // withBid puts the won adm on the slot, so the SDK serves that bid's ads rather than
        // running a plain request.
        vfNative.loadDrawVfList(buildSlot().withBid(weightedList.adm).build(), new TTVfNative.DrawVfListListener() {
        });
    }

    @Override
    public void loadAd() {
    }
}
