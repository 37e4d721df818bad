// Part of the ByteDance DP content SDK stand-in (its ads, renamed), which can't be had: a loaded ad of a news list,
// its view and the callbacks for its show, clicks, video and dislike.
package app.content.widget.core.base.ad;

import android.view.View;

public abstract class NativeExpressAd {
    public interface ExpressAdCallback {
        void onShow(NativeExpressAd ad);

        void onClick(View view, NativeExpressAd ad);

        void onClickArea(View view, NativeExpressAd ad);
    }

    public interface ToggleCallback {
        void onSizeChanged(int width, int height);

        void onLoaded(NativeExpressAd ad);

        void onContinue(NativeExpressAd ad);

        void onPause(NativeExpressAd ad);

        void onComplete(NativeExpressAd ad);

        void onProgressUpdate(long current, long total);

        void onStart(NativeExpressAd ad);
    }

    public interface DislikeCallback {
        void onItemSelected(int index, String value);

        void onStart();

        void onEnd();
    }

    public ExpressAdCallback expressCallback;

    public abstract View getView();

    /** Shows the ad's view: reports the show, and a tap on it as a click. */
    public void setExpressCallback(ExpressAdCallback callback) {
        expressCallback = callback;
        getView().setOnClickListener(v -> callback.onClick(v, this));
        callback.onShow(this);
    }
}
