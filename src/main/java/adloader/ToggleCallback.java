/*
 * Requests a reward video through the openvk client that the base loader makes.
 */
package adloader;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;

import sdk.core.content.ad.support.base.AdRequestParams;

/** Type 5: a reward video. */
public class ToggleCallback extends BaseAdLoader {

    public ToggleCallback(AdRequestParams requestParams) {
        super(requestParams);
    }

    @Override
    public void loadAd() {
        // Sets the accepted express view size from the request parameters but no ad count.
        VfSlot slot = new VfSlot.Builder().setCodeId(params.codeId).setSupportDeepLink(true)
                .setExpressViewAcceptedSize(params.width, params.height).build();
        vfNative.loadRewardVideoVf(slot, new TTVfNative.NtExpressVfListener() {
        });
    }
}
