/*
 * Handles the confirming button of the exit dialog. It records the exit time, reports a page event
 * and closes the host activity without a transition animation.
 */
package app.speed.ui.splash

import android.content.DialogInterface
import o0ooooO0.o0.storage.prefs.SettingsStore
import core.base.page.frame.activity.base.BaseActivity
import app.stats.PageTracker
import app.util.text.TextDecoder

class FinishClickListener(private val fragment: SplashFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val currentTimeMillis = System.currentTimeMillis()
        // The timestamp is stored before the finish call, so it is saved even though the activity
        // closes right after.
        SettingsStore.getInstance().setLastExitTime(currentTimeMillis)
        PageTracker.track(fragment, TextDecoder
                .decode(byteArrayOf(), 113))
        val activity = fragment.activity
        // The is check already excludes null. A host that is not a BaseActivity stays open.
        if (activity != null && activity is BaseActivity) {
            activity.finish()
            // Passing 0 for both animations suppresses the transition that would play on finish.
            activity.overridePendingTransition(0, 0)
        }
    }
}
