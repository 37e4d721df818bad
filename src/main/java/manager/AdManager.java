/*
 * Process-wide registry that maps a code id to a TncNetListener. getProvider returns the listener
 * stored under an id, and checkDepend validates a provider and the shared application context.
 */
package manager;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.net.host.BaseAdProvider;
import app.sdk.net.tnc.core.api.TncNetListener;
import sdk.core.content.ad.support.util.DrawVideoAdHolder;

public class AdManager {
    public Map<String, TncNetListener> adProviders = new HashMap<>();

    public static volatile AdManager instance;

    public static AdManager getInstance() {
        // Double-checked locking on the volatile field: the unlocked read skips the lock once the
        // instance is set, and the second check inside the lock keeps two threads from both
        // creating an instance.
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }

        return instance;
    }



    // 检验参数
    public final void checkDepend(BaseAdProvider depend) {
        if (depend == null) {
            throw new IllegalArgumentException("depend must not null");
        }
        if (DrawVideoAdHolder.appContext == null) {
            throw new IllegalArgumentException("context must not null");
        }
        if (TextUtils.isEmpty("YOUR_APP_ID")) {
            throw new IllegalArgumentException("id must not null");
        }
    }


    public final TncNetListener getProvider(String codeId) {
        if (TextUtils.isEmpty(codeId)) {
            throw new IllegalArgumentException("id must not null");
        }
        // An empty id and an id with no stored listener both throw IllegalArgumentException
        // instead of returning null.
        if (adProviders.get(codeId) == null) {
            throw new IllegalArgumentException("The manager instance to ID is not initialized");
        }
        return adProviders.get(codeId);
    }

}
