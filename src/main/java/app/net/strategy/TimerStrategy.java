/*
 * Sends an unfocused refresh notification on a timer on the main thread. It also registers
 * lifecycle callbacks that send a focused notification when the app returns to the foreground.
 * restartTimer drops any queued message and queues one 3h+1s ahead.
 */
package app.net.strategy;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;

import app.sdk.lib.core.net.common.AppConfig;
import app.sdk.lib.core.net.common.AdInfoHelper;
import app.net.host.BaseAdProvider;

public class TimerStrategy extends Strategy {

    public Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AdInfoHelper.log("TimerStrategy", "timerHandler", "strategy trigger timer false", "", "");
            long time = System.currentTimeMillis();
            // 10800000 ms is exactly three hours, so with the 3h+1s delay and lastTriggerTime set
            // at construction, the first tick passes this check. When the check fails nothing is
            // requeued, and the timer stays idle until restartTimer runs again.
            if (time - lastTriggerTime >= 10800000) {
                notifyFocus(false);
                restartTimer();
            }
        }
    };
    public int activityCount = 0;
    public boolean resumePending = false;
    public long lastTriggerTime = System.currentTimeMillis();

    public TimerStrategy(BaseAdProvider host) {
        super(host);
        // the host is expected to be an AppConfig
        Objects.requireNonNull((AppConfig) this.host);
        ((Application) AdInfoHelper.context.getApplicationContext()).registerActivityLifecycleCallbacks(new TimerLifecycleCallbacks(this));
        restartTimer();
    }

    public final void restartTimer() {
        // Clearing first keeps at most one timer message queued, so repeated restarts do not stack
        // ticks.
        timerHandler.removeCallbacksAndMessages(null);
        timerHandler.sendEmptyMessageDelayed(1, 3 * 60 * 60 * 1000 + 1000/*3h + 1s*/);
    }
}
