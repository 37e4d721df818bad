package app.framework.common.base.runtime.lifecycle

import android.app.Application

/** Holds the Application for the lifecycle tools, and whether they log in debug mode (set by BaseApplication). */
object LifecycleHelper {
    @JvmStatic
    lateinit var application: Application

    @JvmStatic
    var debugMode = false

    @JvmStatic
    fun initialize(application: Application) {
        this.application = application
    }
}
