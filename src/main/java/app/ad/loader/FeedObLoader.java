/*
 * Requests feed ads from the ad SDK, sized by image dimensions, three per slot, with deep links
 * supported.
 */
package app.ad.loader;

import com.ttshell.sdk.api.TTObNative;
import com.ttshell.sdk.api.model.TTObSlot;

import app.sdk.dp.core.ad.base.AdRequestParams;

public class FeedObLoader extends ObLoader {

    public FeedObLoader(AdRequestParams params) {
        super(params);
    }

    @Override
    public void load() {
        int width = params.width;
        int height = params.height;
        // Only when both sizes are 0 is the fixed 375 by 211 default used; a single zero dimension
        // is passed through unchanged.
        if (width == 0 && height == 0) {
            width = 375;
            height = 211;
        }
        TTObSlot slot = new TTObSlot.Builder()
                .setCodeId(params.codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(width, height)
                .setObCount(3)
                .build();
        ttAdNative.loadFeedOb(slot, new TTObNative.FeedObListener() {

        });
    }
}
