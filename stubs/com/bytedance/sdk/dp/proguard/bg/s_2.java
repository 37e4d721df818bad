// Part of the ByteDance DP content SDK stand-in (its image loader, renamed), which can't be had: O000 gives the loader,
// o00O0oO a request for a URL.
package com.bytedance.sdk.dp.proguard.bg;

import android.content.Context;

import app.sdk.dp.core.biz.image.ImageRequest;

public class s_2 {
    private final Context context;

    private s_2(Context context) {
        this.context = context;
    }

    public static s_2 O000(Context context) {
        return new s_2(context);
    }

    public ImageRequest o00O0oO(String url) {
        return new ImageRequest(context, url);
    }
}
