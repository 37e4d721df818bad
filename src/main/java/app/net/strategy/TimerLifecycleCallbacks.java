/*
 * Counts how many activities are started and tells the TimerStrategy when the app comes back after
 * all of them were stopped. Only the start and stop callbacks change state; the other callbacks do
 * nothing.
 */
package app.net.strategy;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.sdk.lib.core.net.common.AdInfoHelper;

public class TimerLifecycleCallbacks implements Application.ActivityLifecycleCallbacks{

    public final TimerStrategy timerStrategy;

    public TimerLifecycleCallbacks(TimerStrategy timerStrategy) {
        this.timerStrategy = timerStrategy;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++timerStrategy.activityCount;
        // Example: two stops take the count from 2 to 1 to 0, and resumePending is set only at 0.
        // The next start makes the count 1 and runs this branch once: it clears queued timer
        // messages, notifies with focus true, restarts the timer and clears the flag.
        if (timerStrategy.resumePending) {
            AdInfoHelper.log("TimerStrategy", "appReenter", "strategy trigger focus true", "", "");
            timerStrategy.timerHandler.removeCallbacksAndMessages(null);
            timerStrategy.notifyFocus(true);
            timerStrategy.restartTimer();
            timerStrategy.resumePending = false;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        --timerStrategy.activityCount;
        // Recomputed on every stop, so a stop that still leaves another activity started clears
        // any earlier pending re-entry.
        timerStrategy.resumePending = timerStrategy.activityCount == 0;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
