// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: hands an API answer to its callback.
package dpsdk.core.internal.base.feature.callback;

import dpsdk.core.internal.base.feature.net.RequestCallback;

public class ResponseCallbackWrapper {
    public final RequestCallback callback;

    public ResponseCallbackWrapper(RequestCallback callback) {
        this.callback = callback;
    }
}
