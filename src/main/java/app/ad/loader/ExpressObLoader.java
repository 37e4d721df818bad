/*
 * Requests native express ads from the ad SDK, sending one request per unit of params.count. Each
 * request asks for three ads with deep links and a 640 by 320 image size.
 */
package app.ad.loader;

import com.ttshell.sdk.api.TTObNative;
import com.ttshell.sdk.api.model.TTObSlot;

import app.sdk.dp.core.ad.base.AdRequestParams;
import app.sdk.dp.core.ad.util.AdConfig;
import app.sdk.dp.core.ad.util.AdInfoHelper;

public class ExpressObLoader extends ObLoader {

    public ExpressObLoader(AdRequestParams params) {
        super(params);
    }

    @Override
    public void load() {
        // A count of 2 sends two separate requests; a count of 0 or less sends none.
        for (int i = 0; i < params.count; i++) {
            loadExpressAd();
        }
    }

    public final void loadExpressAd() {
        int width = params.width;
        int height = params.height;
        // When both sizes are 0 only the width falls back to the configured default, so the height
        // stays 0.
        if (width == 0 && height == 0) {
            AdConfig.init(AdInfoHelper.SLOT_KEY);
            width = AdConfig.get(AdConfig.WIDTH_KEY);
        }
        TTObSlot slot = new TTObSlot.Builder()
                .setCodeId(params.codeId)
                .setSupportDeepLink(true)
                .setObCount(3)
                .setExpressViewAcceptedSize(width, height)
                .setImageAcceptedSize(640, 320)
                .build();
        ttAdNative.loadNativeExpressOb(slot, new TTObNative.NativeExpressObListener() {

        });
    }
}
