// Part of the ByteDance DP content SDK stand-in (its ads, renamed), which can't be had: an ad a loader loaded, kept
// with the request it answered.
package app.content.widget.core.base.adimpl;

import android.view.View;

import app.content.widget.core.base.ad.NativeExpressAd;

public class CacheEntry extends NativeExpressAd {
    private final View view;
    private final String requestId;

    public CacheEntry(View view, String requestId) {
        this.view = view;
        this.requestId = requestId;
    }

    @Override
    public View getView() {
        return view;
    }

    public String getRequestId() {
        return requestId;
    }
}
