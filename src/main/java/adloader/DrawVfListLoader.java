/*
 * Requests a list of draw-style ads from the SDK through loadDrawVfList, using a slot built from
 * the request's code id and size.
 */
package adloader;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;

import sdk.core.content.ad.support.base.AdRequestParams;
import sdk.core.content.ad.support.util.AdConfig;
import sdk.core.content.ad.support.util.DrawVideoAdHolder;

public class DrawVfListLoader extends BaseAdLoader {

    public DrawVfListLoader(AdRequestParams requestParams) {
        super(requestParams);
    }

    @Override
    public void loadAd() {
        VfSlot vfSlot = buildSlot().build();
        vfNative.loadDrawVfList(vfSlot, new TTVfNative.DrawVfListListener() {
        });
    }

    /**
     * Builds a slot with deep links enabled, three ads and an accepted express size in dp.
     */
    public VfSlot.Builder buildSlot() {
        int expressWidth = params.width;
        int expressHeight;
        // Screen size replaces the request size only when width and height are both 0, so width
        // 360 with height 0 stays (360, 0). AdConfig.init runs before each screen read.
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
