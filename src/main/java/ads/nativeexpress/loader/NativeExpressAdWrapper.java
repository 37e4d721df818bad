/*
 * Wraps a loaded template-style native express ad from the TTNativeExpressAd SDK so the mediation
 * layer can get its view, metadata and creation time, and can release it, through the
 * BaseAdAdapter contract. Anonymous adapters translate SDK video and dislike callbacks into
 * NativeExpressAd callback types. Interaction events go through forwardingListener, which passes
 * them to whatever listener was last set. Most SDK-facing methods first check that expressAd is
 * non-null and otherwise do nothing or return null.
 */
package ads.nativeexpress.loader;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

import ads.mediation.sdk.core.channel.util.AdInfoHelper;
import ads.mediation.sdk.core.channel.base.BaseAdAdapter;
import ads.mediation.sdk.core.channel.base.NativeExpressAd;

/**
 * 穿山甲模版模式广告实现
 */
public class NativeExpressAdWrapper extends BaseAdAdapter {

    /**
     * SDK ad object; when null, the view, video, dislike and destroy methods do nothing or return
     * null.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Taken from the constructor's cacheTime argument and returned unchanged by getCreateTime.
     */
    public long createTime;

    public NativeExpressAdWrapper(TTNativeExpressAd adAdapter, long cacheTime) {
        expressAd = adAdapter;
        this.createTime = cacheTime;
    }

    /**
     * Read only when forwardingListener fires, so it can be set or replaced after
     * forwardingListener has been handed out; while null, events are dropped.
     */
    public NativeExpressAd.AdInteractionListener listener;

    @Override
    public void setListener(NativeExpressAd.AdInteractionListener adInteractionListener) {
        this.listener = adInteractionListener;
    }

    @Override
    public void setVideoListener(NativeExpressAd.VideoAdCallback videoAdCallback) {
        // Registers a new SDK video listener on each call and maps each SDK event one-to-one, for
        // example onVideoAdStartPlay to onVideoStart and onVideoAdContinuePlay to onVideoResume;
        // videoAdCallback itself is not null-checked, so it must be non-null whenever expressAd
        // is.
        if (expressAd != null) {
            expressAd.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                @Override
                public void onVideoLoad() {
                    videoAdCallback.onVideoLoad();
                }

                @Override
                public void onVideoError(int errorCode, int extraCode) {
                    videoAdCallback.onVideoError(errorCode, extraCode);
                }

                @Override
                public void onVideoAdStartPlay() {
                    videoAdCallback.onVideoStart();
                }

                @Override
                public void onVideoAdPaused() {
                    videoAdCallback.onVideoPaused();
                }

                @Override
                public void onVideoAdContinuePlay() {
                    videoAdCallback.onVideoResume();
                }

                @Override
                public void onProgressUpdate(long current, long duration) {
                    videoAdCallback.onProgressUpdate(current, duration);
                }

                @Override
                public void onVideoAdComplete() {
                    videoAdCallback.onVideoComplete();
                }

                @Override
                public void onClickRetry() {
                    videoAdCallback.onClickRetry();
                }
            });
        }
    }

    /**
     * Fixed relay whose methods look up listener at call time, each behind a null check, so events
     * raised before setListener are lost rather than queued.
     */
    public final NativeExpressAd.AdInteractionListener forwardingListener = new NativeExpressAd.AdInteractionListener() {
        @Override
        public void onRenderSuccess(NativeExpressAd customAdapter, float width, float height) {
            if (listener != null) {
                listener.onRenderSuccess(customAdapter, width, height);
            }
        }

        @Override
        public void onAdClicked(View view, NativeExpressAd customAdapter) {
            if (listener != null) {
                listener.onAdClicked(view, customAdapter);
            }
        }

        @Override
        public void onAdShow(View view, NativeExpressAd customAdapter) {
            if (listener != null) {
                listener.onAdShow(view, customAdapter);
            }
        }

        @Override
        public void onAdClose(NativeExpressAd customAdapter) {
            if (listener != null) {
                listener.onAdClose(customAdapter);
            }
        }

        @Override
        public void onRenderFail(NativeExpressAd customAdapter, String msg, int code) {
            if (listener != null) {
                listener.onRenderFail(customAdapter, msg, code);
            }
        }

        @Override
        public void onAdDismiss() {
            if (listener != null) {
                listener.onAdDismiss();
            }
        }
    };


    @Override
    public View getAdView() {
        // Returns null so callers can detect a missing ad instead of failing on the SDK call.
        if (this.expressAd == null) {
            return null;
        }
        return this.expressAd.getExpressAdView();
    }

    @Override
    public long getCreateTime() {
        return this.createTime;
    }


    @Override
    public String getAdId() {
        // Delegates to AdInfoHelper with no null check here, so the handling of a null expressAd
        // depends on that helper, as it does in getAdInfo.
        return AdInfoHelper.getAdId(expressAd);
    }

    @Override
    public Map<String, Object> getAdInfo() {
        return AdInfoHelper.getAdInfo(expressAd);
    }

    @Override
    public void destroyAd() {
        if(this.expressAd != null){
            // Releases the SDK resources, but the field stays set, so later calls still reach the
            // destroyed object.
            this.expressAd.destroy();
        }
    }

    @Override
    public void showDislikeDialog(Activity activity, final NativeExpressAd.DislikeCallback callback) {
        if (this.expressAd == null) {
            return;
        }
        // The SDK may return no dialog, in which case nothing is shown and the callback is never
        // invoked.
        TTAdDislike dislike = this.expressAd.getDislikeDialog(activity);
        if (dislike != null) {
            // The callback is attached before showDislikeDialog so that the dialog's onShow event
            // reaches the caller.
            dislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                    if (callback != null) {
                        callback.onShow();
                    }
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    if (callback != null) {
                        // The SDK's enforce flag is dropped; only position and value reach the
                        // caller.
                        callback.onSelected(position, value);
                    }
                }

                @Override
                public void onCancel() {
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });
            dislike.showDislikeDialog();
        }

    }

    @Override
    public void bindDislikeCallback(Activity context, final NativeExpressAd.DislikeCallback dislikeCallback) {
        if (this.expressAd == null) {
            return;
        }
        // Unlike showDislikeDialog, this only binds the callback to the SDK's own dislike handling
        // for the ad and opens no dialog itself.
        this.expressAd.setDislikeCallback(context, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                if (dislikeCallback != null) {
                    dislikeCallback.onShow();
                }
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (dislikeCallback != null) {
                    dislikeCallback.onSelected(position, value);
                }
            }

            @Override
            public void onCancel() {
                if (dislikeCallback != null) {
                    dislikeCallback.onCancel();
                }
            }
        });
    }

}
