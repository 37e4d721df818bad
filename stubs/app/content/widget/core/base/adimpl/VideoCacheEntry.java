// Part of the ByteDance DP content SDK stand-in (its ads, renamed), which can't be had: a loaded video ad.
package app.content.widget.core.base.adimpl;

import android.view.View;

public class VideoCacheEntry extends CacheEntry {
    public VideoCacheEntry(View view, String requestId) {
        super(view, requestId);
    }
}
