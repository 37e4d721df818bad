package app.console.dialog

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel

/** State of the debug console's pages. */
class ConsoleStateHolder(application: Application) : AndroidViewModel(application) {
    fun getAppContext(): Context = getApplication()
}
