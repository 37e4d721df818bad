/*
 * Registers a new ActivityTracker for the application's activities in o0 and leaves the other
 * hooks empty, while OooOoOO and O000 return constants.
 */
package app.callback

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.startup2.ActivityTracker

class AppLifecycleCallback : IAppCallback {
    override fun OooOoOO(): Boolean = false

    override fun o0OoOo0o(application: Application, i: Int) {

    }

    override fun o0ooooO0(application: Application) {

    }

    override fun o00O0oO(application: Application, context: Context) {

    }

    override fun o0(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityTracker())
    }

    override fun o0O0o0Oo(application: Application) {
    }

    /**
     * Returns the same value as O000 in SdkInitCallback.
     */
    override fun O000(): Int = Int.MAX_VALUE - 1
}
