package app.framework.common.base.runtime.log

import android.app.Application
import com.tencent.mars.xlog.Log

/**
 * Opens the xlog appender in the app's files folder (one file a day, named by the process [headers]); the console
 * copy of each line is kept only when [debug] is on.
 */
class InitTask(private val application: Application, private val headers: String, private val debug: Boolean) : Runnable {
    override fun run() {
        Log.appenderOpen(application.filesDir.path, "app$headers")
        Log.setConsoleLogOpen(debug)
    }
}
