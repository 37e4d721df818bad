/*
 * Fans out every Android activity lifecycle event to a list of registered listeners, through one
 * shared instance. Each override walks the list in insertion order and calls the same method on
 * each listener with the same arguments. Events reach the dispatcher only once it is registered
 * with an Application.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import app.strings.StringDecoder

class ActivityCallbackDispatcher : ActivityLifecycleCallbacks {

    companion object{
        /**
         * Created on first access and then reused, so every caller registers listeners on the same
         * list.
         */
        val instance by lazy { ActivityCallbackDispatcher() }

        init {
            // decoded value is not used
            StringDecoder.decode(byteArrayOf(), 102)
        }
    }

    /**
     * Listeners receive events in the order they were added.
     */
    val callbacks = mutableListOf<ActivityLifecycleCallbacks>()

    /**
     * Nothing prevents duplicates. A listener added twice is called twice for every event.
     */
    fun registerCallback(callback: ActivityLifecycleCallbacks) {
        callbacks.add(callback)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityStarted(activity: Activity) {
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        callbacks.forEach { it.onActivityStopped(activity) }
    }

}
