/*
 * Requests feed ads through the openvk client that the base loader makes.
 */
package adloader;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;

import sdk.core.content.ad.support.base.AdRequestParams;

/** Type 3: feed ads, three a load. */
public class RetryClickListener extends BaseAdLoader {

    public RetryClickListener(AdRequestParams requestParams) {
        super(requestParams);
    }

    @Override
    public void loadAd() {
        // Unlike the express loaders, this slot sets no accepted view size; it asks for three ads.
        VfSlot slot = new VfSlot.Builder().setCodeId(params.codeId).setSupportDeepLink(true).setAdCount(3).build();
        vfNative.loadVfList(slot, new TTVfNative.NtExpressVfListener() {
        });
    }
}
