// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: a Handler that hands its messages to a callback.
package app.sdk.dp.core.ad.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class CacheEntry extends Handler {
    public interface Callback {
        void handleMessage(Message msg);
    }

    private final Callback callback;

    public CacheEntry(Looper looper, Callback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}
