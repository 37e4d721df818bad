// Part of the ByteDance DP content SDK stand-in (its ad internals, renamed), which can't be had: the app's ad listeners, by the listener key of their requests.
package sdk.core.content.ad.support.base;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;

public class ListenerRegistry {
    private static final ListenerRegistry instance = new ListenerRegistry();
    public final HashMap<String, IDPAdListener> listeners = new HashMap<>();

    public static ListenerRegistry getInstance() {
        return instance;
    }
}
