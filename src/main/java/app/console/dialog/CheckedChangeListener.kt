/*
 * Persists the enabled flag: every check change on a button using this listener stores the new
 * state under TimeKeys.PREF_KEY_ENABLED.
 */
package app.console.dialog

import android.widget.CompoundButton
import app.common.base.util.storage.prefs.PrefHolder as AppPrefs
import app.timework.TimeKeys

internal object CheckedChangeListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        AppPrefs.store.putBoolean(TimeKeys.PREF_KEY_ENABLED, isChecked)
    }

}
