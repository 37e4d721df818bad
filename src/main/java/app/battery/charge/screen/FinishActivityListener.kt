/*
 * Dialog click handler that saves the current time to TimestampStore, writes a setting through
 * SettingsStore for the fragment, then closes the hosting activity without an exit animation.
 */
package app.battery.charge.screen

import android.content.DialogInterface
import app.common.text.codec.core.StringDecoder
import o0ooooO0.o0.storage.prefs.SettingsStore
import core.base.page.frame.activity.base.BaseActivity
import app.data.local.prefs.time.TimestampStore

class FinishActivityListener(
    private val fragment: BatteryChargeScreenFragment
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        val currentTimeMillis = System.currentTimeMillis()
        TimestampStore.getInstance().saveTimestamp(currentTimeMillis)
        SettingsStore.set(fragment, StringDecoder.decode(byteArrayOf(), 223))
        (fragment.activity as? BaseActivity)?.also {
            it.finish()
            it.overridePendingTransition(0, 0)
        }
    }
}
