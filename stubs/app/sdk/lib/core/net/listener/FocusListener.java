// Stand-in: the ad SDK's net layer internals (not served), as the domain config manager and the proxy routes call them.
package app.sdk.lib.core.net.listener;

/** Told when a refresh strategy asks for a domain config refresh (true: at once, as on return to the app). */
public interface FocusListener {
    void onFocusChanged(boolean focus);
}
