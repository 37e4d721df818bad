package app.framework.common.base.app.delegate

import android.app.Application
import android.content.Context
import app.framework.common.base.runtime.process.ToggleCallback

/**
 * The Application's work, handed on by the Application that the manifest names: before start, the app components
 * (logging), the init task, then the services (all of them in the main process only).
 */
abstract class AppDelegate(@JvmField val application: Application) {
    open fun attachBaseContext(base: Context) {}

    open fun onPreInit() {}

    abstract fun initAppComponents()

    abstract fun runInitTask()

    abstract fun setupServices(name: String, skipFullInit: Boolean)

    fun onCreate() {
        onPreInit()
        initAppComponents()
        runInitTask()
        val name = ToggleCallback.getProcessName()
        setupServices(name, name.isNotEmpty() && name != application.packageName)
    }
}
