/*
 * Callback for a network ad request that records the elapsed-realtime start at construction, so
 * subclasses can measure the duration in onSuccess or onError.
 */
package loader;

import android.os.SystemClock;

import app.sdk.net.tnc.core.request.NetRequest;
import app.sdk.net.tnc.core.request.NetResponse;

public abstract class AdLoadCallback<T> {

    public long startTime;

    public AdLoadCallback() {
        startTime = SystemClock.elapsedRealtime();
    }

    public abstract void onSuccess(NetRequest adRequest, NetResponse<T> result);

    public abstract void onError(NetRequest adRequest, int error, String message, Throwable throwable);

}
