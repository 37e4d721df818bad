/*
 * Reruns WorkScheduler.schedule for every true emission and ignores false ones.
 */
package app.timework

import androidx.lifecycle.Observer

object ToggleObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            WorkScheduler.schedule()
        }
    }
}
