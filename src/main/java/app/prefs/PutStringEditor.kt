package app.prefs

import android.content.SharedPreferences

// Writes the captured key/value pair into the editor it is applied to.
class PutStringEditor(val key: String, val value: String) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(key, value)
    }
}
