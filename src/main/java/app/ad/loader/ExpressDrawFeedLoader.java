/*
 * Requests draw-feed express ads from the ad SDK. load picks a size, builds a slot for three ads
 * with deep links supported, and passes it to the native loader created in ObLoader.
 */
package app.ad.loader;

import com.ttshell.sdk.api.TTObNative;
import com.ttshell.sdk.api.model.TTObSlot;

import app.sdk.dp.core.ad.base.AdRequestParams;
import app.sdk.dp.core.ad.util.AdConfig;
import app.sdk.dp.core.ad.util.AdInfoHelper;

public class ExpressDrawFeedLoader extends ObLoader {

    public ExpressDrawFeedLoader(AdRequestParams params) {
        super(params);
    }

    @Override
    public void load() {
        int width = params.width;
        int height = params.height;
        // no size requested: fall back to the configured defaults
        if (width == 0 && height == 0) {
            // Defaults apply only when both dimensions are 0, so a 0 width with a nonzero height
            // is sent as is; AdConfig.init is called again before each get.
            AdConfig.init(AdInfoHelper.SLOT_KEY);
            width = AdConfig.get(AdConfig.WIDTH_KEY);
            AdConfig.init(AdInfoHelper.SLOT_KEY);
            height = AdConfig.get(AdConfig.HEIGHT_KEY);
        }
        TTObSlot slot = new TTObSlot.Builder()
                .setCodeId(params.codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, height)
                .setObCount(3)
                .build();
        ttAdNative.loadExpressDrawFeedOb(slot, new TTObNative.NativeExpressObListener() {

        });
    }
}
