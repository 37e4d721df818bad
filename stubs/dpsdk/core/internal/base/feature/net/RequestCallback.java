// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: what an API request answers.
package dpsdk.core.internal.base.feature.net;

public interface RequestCallback {
    void onError(int code, String message, Object data);

    void onSuccess(Object data);
}
