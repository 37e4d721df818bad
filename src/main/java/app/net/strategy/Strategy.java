/*
 * Base for the refresh strategies: it keeps the host and an optional focusListener, and forwards
 * focus notifications to that listener.
 */
package app.net.strategy;

import app.sdk.lib.core.net.listener.FocusListener;
import app.net.host.BaseAdProvider;

public abstract class Strategy {
    public BaseAdProvider host;
    public FocusListener focusListener;

    public Strategy(BaseAdProvider host) {
        this.host = host;
    }

    public void notifyFocus(boolean focus) {
        // Without a listener the notification is dropped, not queued.
        if (focusListener != null) {
            focusListener.onFocusChanged(focus);
        }
    }
}
