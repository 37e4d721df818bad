/*
 * Requests express draw ads from the SDK through loadExpressDrawVf, using a slot built from the
 * request's code id and size.
 */
package adloader;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;

import sdk.core.content.ad.support.base.AdRequestParams;
import sdk.core.content.ad.support.util.AdConfig;
import sdk.core.content.ad.support.util.DrawVideoAdHolder;

public class ExpressDrawLoader extends BaseAdLoader {

    public ExpressDrawLoader(AdRequestParams requestParams) {
        super(requestParams);
    }

    @Override
    public void loadAd() {
        VfSlot vfSlot = buildSlot().build();
        vfNative.loadExpressDrawVf(vfSlot, new TTVfNative.NtExpressVfListener() {
        });
    }

    /**
     * Returns a slot builder with deep links on, an ad count of three and an accepted express size
     * in dp.
     */
    public VfSlot.Builder buildSlot() {
        int expressWidth = params.width;
        int expressHeight;
        // The screen size in dp is used only when both requested dimensions are 0, so width 0 with
        // height 640 is kept as (0, 640). AdConfig.init is called before each screen read.
        if (expressWidth == 0 && params.height == 0) {
            AdConfig.init(DrawVideoAdHolder.appContext);
            expressWidth = AdConfig.pxToDp(AdConfig.screenWidth);
            AdConfig.init(DrawVideoAdHolder.appContext);
            expressHeight = AdConfig.pxToDp(AdConfig.screenHeight);
        } else {
            expressHeight = params.height;
        }
        return new VfSlot.Builder()
                .setCodeId(params.codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setAdCount(3);
    }
}
