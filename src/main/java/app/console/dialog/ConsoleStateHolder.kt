package app.console.dialog

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.bootstrap.DebugMarker

/** State of the debug console's pages. */
class ConsoleStateHolder(application: Application) : AndroidViewModel(application) {
    fun getAppContext(): Context = getApplication()

    /** The console-log toggle: on while debug output is on. */
    val logFlag = MutableLiveData<Boolean>()

    fun flag() {
        logFlag.value = DebugMarker.isOn()
    }
}
