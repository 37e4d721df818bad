// Part of the ByteDance DP content SDK stand-in (its draw list, renamed), which can't be had: a draw list row's holder; a row
// left pauses (onRelease, which takes an ad card's view off) and the row in view plays (onVisible, which puts it back).
package draw.ad.holder;

import android.app.Activity;
import android.view.View;

import app.sdk.dp.core.biz.ad.NativeExpressAd;
import sdk.core.ui.widget.base.adapter.BaseListAdapter;

public abstract class DrawHolder implements BaseListAdapter.Holder {
    public boolean refreshing;

    public abstract Object getLayoutId();

    public void initViews(Object data, int position, View view) {
    }

    public void bind(boolean isRefresh, Object data, int position, View view) {
    }

    public void recycle() {
    }

    public void unbind() {
    }

    public void onRelease() {
        detachAdView();
    }

    public void onVisible() {
        restoreAdView();
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void showDislike(Activity activity, NativeExpressAd.DislikeCallback callback) {
    }

    public void bindActivity(Activity activity, NativeExpressAd.ActivityCallback callback) {
    }

    public void restoreAdView() {
    }

    public void detachAdView() {
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void release() {
        onRelease();
        recycle();
        unbind();
    }
}
