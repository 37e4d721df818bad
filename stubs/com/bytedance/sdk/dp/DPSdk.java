// Stand-in for the ByteDance DP content SDK, which can't be had. init keeps the application context for the SDK's ad
// code, registers the ad networks' loader factories that the SDK makes its loaders with (openvk's and ttshell's), and
// reports success to the config's listener; factory() makes its content widgets.
package com.bytedance.sdk.dp;

import android.content.Context;

import adloader.AdLoaderFactory;
import app.ad.loader.ObLoaderFactory;
import app.sdk.dp.core.ad.base.LoaderFactory;
import app.sdk.dp.core.ad.util.AdInfoHelper;
import sdk.core.content.ad.support.base.ByteStringDecoder;
import sdk.core.content.ad.support.util.DrawVideoAdHolder;

public class DPSdk {
    public static ByteStringDecoder vfLoaderFactory;
    public static LoaderFactory obLoaderFactory;

    public static void init(Context context, DPSdkConfig config) {
        Context application = context.getApplicationContext();
        DrawVideoAdHolder.appContext = application;
        AdInfoHelper.SLOT_KEY = application;
        app.sdk.dp.core.biz.util.AdInfoHelper.appContext = application;
        vfLoaderFactory = new AdLoaderFactory();
        obLoaderFactory = new ObLoaderFactory();
        if (config.initListener != null) {
            config.initListener.onInitComplete(true);
        }
    }

    public static IDPWidgetFactory factory() {
        return IDPWidgetFactory.DEFAULT;
    }
}
