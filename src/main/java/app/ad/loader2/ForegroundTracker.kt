/*
 * Watches activity lifecycle events but acts only on resume. The first time an activity
 * implementing Tagged resumes, it sets a flag and starts the position load through the config
 * helper. Every other lifecycle callback is empty.
 */
package app.ad.loader2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.library.model.Tagged
import ad.config.helper.ConfigHelper
import java.util.concurrent.atomic.AtomicBoolean

class ForegroundTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        // Triggers the load only once, on the first resumed tagged activity
        if (!resumed.get()
            && activity is Tagged
        ) {
            // The flag is set before the load is launched, so any resume that sees it afterwards
            // skips the launch.
            resumed.set(true)
            ConfigHelper.launchPositionLoad()
        }
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    /**
     * Nothing in this class resets the flag, so the launch happens once per tracker instance.
     */
    val resumed = AtomicBoolean(false)

    companion object {
        // Shared tracker, created on first access.
        val instance: ForegroundTracker by lazy { ForegroundTracker() }
    }
}
