// Part of the ByteDance DP content SDK stand-in (its ad internals, renamed), which can't be had: the app's ad listeners, by the listener key of their requests.
package sdk.core.content.ad.support.base;

import com.bytedance.sdk.dp.IDPAdListener;

import com.bykv.vk.openvk.TTVfObject;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import adloader.BaseAdLoader;
import app.sdk.dp.core.biz.ad.NativeExpressAd;
import app.sdk.dp.core.biz.adapter.LoaderAd;
import dpsdk.core.internal.module.widget.ad.AdLoadRequest;
import draw.ad.holder.AdLoadCallback;

public class ListenerRegistry {
    private static final ListenerRegistry instance = new ListenerRegistry();
    public final HashMap<String, IDPAdListener> listeners = new HashMap<>();

    /** The draw ads loaded and not yet shown, by request. */
    public final HashMap<AdRequestParams, List<NativeExpressAd>> ads = new HashMap<>();

    public static ListenerRegistry getInstance() {
        return instance;
    }

    /**
     * The next draw ad for the request; when none is left the draw list loader (type 4) of the factory that DPSdk.init
     * registered loads more. The openvk stand-in's ads carry no video.
     */
    public NativeExpressAd findAd(AdRequestParams params) {
        List<NativeExpressAd> list = ads.get(params);
        if (list == null || list.isEmpty()) {
            BaseAdLoader loader = (BaseAdLoader) DPSdk.vfLoaderFactory.createLoader(false, 4, params, listeners.get(params.listenerKey));
            int before = loader.vfNative.loaded.size();
            loader.loadAd();
            list = new ArrayList<>();
            for (TTVfObject ad : loader.vfNative.loaded.subList(before, loader.vfNative.loaded.size())) {
                list.add(new NativeExpressAd(ad, new LoaderAd(new TTFeedAd.CustomizeVideo(null)), UUID.randomUUID().toString()));
            }
            ads.put(params, list);
        }
        return list.isEmpty() ? null : list.remove(0);
    }

    public void loadAd(AdRequestParams params, AdLoadRequest request, AdLoadCallback callback) {
        NativeExpressAd ad = findAd(params);
        if (ad == null) callback.onFail(-1, "no ad for " + request.adId);
        else callback.onLoad(ad);
    }
}
