/*
 * Requests native express ads from the Bytedance ad SDK, making one load call per requested count,
 * each with a new slot whose size falls back to the screen width when none is given.
 */
package ads.nativeexpress.loader;

import com.bytedance.sdk.openadsdk.AdSlot;

import app.sdk.ads.adapter.bytedance.util.AdConfig;
import ads.mediation.sdk.core.channel.util.AdInfoHelper;
import app.sdk.ads.adapter.bytedance.model.AdRequestParams;

public class NativeExpressAdLoader extends BaseAdLoader {

    public String adTag;
    public boolean pending;


    public NativeExpressAdLoader(AdRequestParams requestParams) {
        super(requestParams);
    }

    @Override
    public void loadAds() {
        // A count of zero or less makes no request.
        for (int i = 0; i < requestParams.count; i++) {
            final AdSlot slot = buildSlotBuilder().build();
            adNative.loadNativeExpressAd(slot, new AdLoadListener(this));
        }
    }

    public AdSlot.Builder buildSlotBuilder() {
        // If only one dimension is zero, both requested values pass through unchanged.
        int expressWidth = requestParams.expressWidth;
        int expressHeight = requestParams.expressHeight;

        // No size requested: fall back to a width derived from the screen and an automatic height
        if (requestParams.expressWidth == 0 && requestParams.expressHeight == 0) {
            AdConfig.init(AdInfoHelper.appContext);
            expressWidth = AdConfig.toDp(AdConfig.screenWidth);
            expressHeight = 0;
        }

        return AdInfoHelper.newSlotBuilder().setCodeId(requestParams.codeId)
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(640, 320);
    }

}
