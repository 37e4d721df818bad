/*
 * Keeps an app-wide record of which activities exist and which are resumed. The record is fed by
 * the inner LifecycleCallbacks once an instance of it is registered with the Application. Each
 * callback logs the event, updates createdActivities or resumedActivities, and then passes the
 * same event to every listener in callbacks, so listeners always see the lists already updated.
 * hasResumed mirrors whether any activity is currently resumed and can be observed.
 */
package app.ad.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.storage.FragmentLogTag
import app.log.info
import app.common.core.text.codec.TextDecoder
import lib.lifecycle.ObservableValue
import support.text.StringDecoder

internal class ActivityTracker {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so only one tracker is built, on the first
         * getInstance call, even when that call races across threads.
         */
        val instance: Lazy<ActivityTracker> = lazy { ActivityTracker() }

        fun getInstance() = instance.value

        // Runs once when the class is loaded; the result is not used.
        init {
            TextDecoder.decode(byteArrayOf(), 156)
        }
    }

    /**
     * Listeners are iterated directly, so they must not add or remove entries from inside a
     * lifecycle event.
     */
    val callbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    /**
     * Kept in creation order, so the last entry is the newest activity; finishAll relies on this
     * to spare it.
     */
    val createdActivities = ArrayList<Activity>()
    /**
     * Ordered by resume time, and an entry leaves on pause, which makes currentActivity the most
     * recently resumed one.
     */
    val resumedActivities = ArrayList<Activity>()
    val hasResumed = ObservableValue(false)

    /** The activity resumed last and not yet paused, if any. */
    fun currentActivity(): Activity? = resumedActivities.lastOrNull()

    /** Finishes every activity still open; [keepLast] spares the newest. */
    fun finishAll(keepLast: Boolean) = createdActivities.dropLast(if (keepLast) 1 else 0).forEach { it.finish() }

    inner class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            FragmentLogTag.info(
                TextDecoder.decode(byteArrayOf(), 208),
                TextDecoder.decode(byteArrayOf(), 75) + activity
            )
            createdActivities.add(activity)
            for (callback in callbacks) {
                callback.onActivityCreated(activity, savedInstanceState)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            FragmentLogTag.info(
                TextDecoder.decode(byteArrayOf(), 127),
                StringDecoder.decode(byteArrayOf(), 254) + activity
            )
            // remove drops the first equal entry and does nothing if the activity was never
            // recorded.
            createdActivities.remove(activity)
            for (callback in callbacks) {
                callback.onActivityDestroyed(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            FragmentLogTag.info(
                TextDecoder.decode(byteArrayOf(), 105),
                TextDecoder.decode(byteArrayOf(), 33) + activity
            )
            resumedActivities.remove(activity)
            // With two activities resumed, pausing one leaves size 1 and the value stays true;
            // pausing the last sets false. When A pauses before B resumes, the value is briefly
            // false.
            hasResumed.set(resumedActivities.size > 0)
            for (callback in callbacks) {
                callback.onActivityPaused(activity)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            FragmentLogTag.info(
                TextDecoder.decode(byteArrayOf(), 73),
                TextDecoder.decode(byteArrayOf(), 24) + activity
            )
            resumedActivities.add(activity)
            // The list cannot be empty right after the add, so true needs no size check.
            hasResumed.set(true)
            for (callback in callbacks) {
                callback.onActivityResumed(activity)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            FragmentLogTag.info(
                StringDecoder.decode(byteArrayOf(), 135),
                StringDecoder.decode(byteArrayOf(), 255) + activity
            )
            for (callback in callbacks) {
                callback.onActivitySaveInstanceState(activity, outState)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            FragmentLogTag.info(
                TextDecoder.decode(byteArrayOf(), 20),
                StringDecoder.decode(byteArrayOf(), 9) + activity
            )
            for (callback in callbacks) {
                callback.onActivityStarted(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            FragmentLogTag.info(
                StringDecoder.decode(byteArrayOf(), 244),
                StringDecoder.decode(byteArrayOf(), 77) + activity
            )
            for (callback in callbacks) {
                callback.onActivityStopped(activity)
            }
        }
    }
}
