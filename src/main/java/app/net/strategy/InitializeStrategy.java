/*
 * On construction, schedules a single logged notifyFocus(false) call on the main thread.
 */
package app.net.strategy;

import android.os.Handler;
import android.os.Looper;

import app.sdk.lib.core.net.common.AdInfoHelper;
import app.net.host.BaseAdProvider;

public class InitializeStrategy extends Strategy {
    public InitializeStrategy(BaseAdProvider host) {
        super(host);
        Handler handler = new Handler(Looper.getMainLooper());
        // Posting defers the call to a later turn of the main loop, so a focusListener set right
        // after construction on the main thread is already in place when it runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                AdInfoHelper.log("InitializeStrategy", "InitializeHandler", "strategy trigger ", "", "");
                notifyFocus(false);
            }
        });
    }
}
