package app.stats

import androidx.fragment.app.Fragment
import o0ooooO0.o0.storage.prefs.SettingsStore

/** The charge/lock page's name for SettingsStore.set: sets the flag named key when the page is closed. */
object PageTracker {
    fun track(page: Fragment, key: String) = SettingsStore.set(page, key)
}
