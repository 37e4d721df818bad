/*
 * Takes the ads from a Pangle native express load and wraps each one with its load time. It routes
 * each ad's click, show and render events to that wrapper's forwardingListener, stores the wrapper
 * in the owning loader's ads list, then starts rendering. A load error is only logged, so the
 * loader's caller is told nothing here.
 */
package ads.nativeexpress.loader;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.core.ads.mediation.adapter.util.AdLogger;

/** Wraps each loaded express ad, hands its events to the wrapper's listener, and renders it. */
public class AdLoadListener implements TTAdNative.NativeExpressAdListener {

    public final BaseAdLoader loader;

    public AdLoadListener(BaseAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(int code, String message) {
        AdLogger.log("AdLog-OpenNativeExpress", "load error: " + code + ", " + message, null);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Each ad in the batch gets its own wrapper and listener, so a batch of three gives three
        // entries in loader.ads.
        for (TTNativeExpressAd ad : ads) {
            NativeExpressAdWrapper wrapper = new NativeExpressAdWrapper(ad, System.currentTimeMillis());
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    // forwardingListener is read when the event fires, not when the listener is
                    // made, so it can be set on the wrapper after loading.
                    wrapper.forwardingListener.onAdClicked(view, wrapper);
                }

                @Override
                public void onAdShow(View view, int type) {
                    wrapper.forwardingListener.onAdShow(view, wrapper);
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    wrapper.forwardingListener.onRenderFail(wrapper, msg, code);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    wrapper.forwardingListener.onRenderSuccess(wrapper, width, height);
                }
            });
            // The wrapper is stored and its listener set before render(), so a render result
            // always has a wrapper to go to.
            loader.ads.add(wrapper);
            ad.render();
        }
    }
}
