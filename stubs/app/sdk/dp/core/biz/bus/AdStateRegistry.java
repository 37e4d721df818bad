// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: its event bus: post hands an event to each listener registered.
package app.sdk.dp.core.biz.bus;

import java.util.ArrayList;
import java.util.List;

public class AdStateRegistry {
    private static final AdStateRegistry instance = new AdStateRegistry();
    public final List<AdStateListener> listeners = new ArrayList<>();

    public static AdStateRegistry getInstance() {
        return instance;
    }

    public void register(AdStateListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void post(AdStateEvent event) {
        for (AdStateListener listener : new ArrayList<>(listeners)) listener.onStateChanged(event);
    }
}
