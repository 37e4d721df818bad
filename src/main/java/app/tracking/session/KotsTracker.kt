/*
 * Keeps a weak reference to the activity that is currently resumed, fed by the single lifecycle
 * callback object that getCallback returns. A resume sets it; a pause clears it only when the
 * paused activity is the one held.
 */
package app.tracking.session

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Tracks the page in front (AppStartup registers its callback with the ActivityCallbackDispatcher). */
object KotsTracker {
    @JvmStatic
    var current: WeakReference<Activity>? = null

    @JvmStatic
    fun getCallback(): Application.ActivityLifecycleCallbacks = Callback

    private object Callback : Application.ActivityLifecycleCallbacks {
        /**
         * The weak reference lets a finished activity be collected even if no pause clears it.
         */
        override fun onActivityResumed(activity: Activity) { current = WeakReference(activity) }
        /**
         * The identity check means that if B resumes before A's pause arrives, current stays B
         * rather than becoming null.
         */
        override fun onActivityPaused(activity: Activity) { if (current?.get() === activity) current = null }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
