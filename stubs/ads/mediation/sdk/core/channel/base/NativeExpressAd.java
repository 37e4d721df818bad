// Part of the ad mediation SDK stand-in (its channel adapters' base, renamed), which can't be had: a channel's native express ad and the listeners it reports to.
package ads.mediation.sdk.core.channel.base;

import android.view.View;

public interface NativeExpressAd {
    interface AdInteractionListener {
        void onRenderSuccess(NativeExpressAd ad, float width, float height);

        void onAdClicked(View view, NativeExpressAd ad);

        void onAdShow(View view, NativeExpressAd ad);

        void onAdClose(NativeExpressAd ad);

        void onRenderFail(NativeExpressAd ad, String msg, int code);

        void onAdDismiss();
    }

    interface VideoAdCallback {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoStart();

        void onVideoPaused();

        void onVideoResume();

        void onProgressUpdate(long current, long duration);

        void onVideoComplete();

        void onClickRetry();
    }

    interface DislikeCallback {
        void onShow();

        void onSelected(int position, String value);

        void onCancel();
    }
}
