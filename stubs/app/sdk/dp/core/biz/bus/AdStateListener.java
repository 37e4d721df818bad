// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: a listener on its event bus.
package app.sdk.dp.core.biz.bus;

public interface AdStateListener {
    void onStateChanged(AdStateEvent event);
}
