/*
 * Requests native express ads through the openvk client that the base loader makes. The slot comes
 * from buildSlot(), which other code can also call.
 */
package adloader;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;

import sdk.core.content.ad.support.base.AdRequestParams;

/** Type 2: native express ads, three a load. */
public class DelayControlViewModel extends BaseAdLoader {

    public DelayControlViewModel(AdRequestParams requestParams) {
        super(requestParams);
    }

    @Override
    public void loadAd() {
        vfNative.loadNtExpressVn(buildSlot().build(), new TTVfNative.NtExpressVfListener() {
        });
    }

    /**
     * Takes the code id and the accepted express view size from the request parameters, and asks
     * for three ads in each load.
     */
    public VfSlot.Builder buildSlot() {
        return new VfSlot.Builder()
                .setCodeId(params.codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(params.width, params.height)
                .setAdCount(3);
    }
}
