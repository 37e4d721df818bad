/*
 * Sets or clears the exclude-from-recents flag on every task of the app, through the
 * ActivityManager; if the service is not an ActivityManager, the call does nothing.
 */
package app.recents.exclusion

import android.app.ActivityManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.support.strings.codec.impl.runtime.TextDecoder
import core.base.page.frame.activity.base.BaseActivity

fun BaseActivity.setExcludedFromRecents(excluded: Boolean, deferred: Boolean = true) {
    // By default the work runs in a GlobalScope coroutine and the function returns before the flag
    // is applied; with deferred false it runs on the caller's thread.
    if (deferred) {
        GlobalScope.launch {
            (getSystemService(TextDecoder.decode(byteArrayOf(), 4)) as? ActivityManager)?.appTasks?.forEach { task ->
                task.setExcludeFromRecents(excluded)
            }
        }
    } else {
        (getSystemService(TextDecoder.decode(byteArrayOf(), 250)) as? ActivityManager)?.appTasks?.forEach { task ->
            task.setExcludeFromRecents(excluded)
        }
    }
}
