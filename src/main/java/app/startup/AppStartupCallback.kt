/*
 * Registers a startup hook that runs synchronously at priority 10. On application creation it
 * installs the shared DebugFlagFunction as the ad source filter, unless ToggleCallback.boolean
 * reports true for the current value. Every other lifecycle callback is empty.
 */
package app.startup

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.framework.common.base.runtime.process.ToggleCallback
import common.core.ads.source.manager.AdSourceManager

class AppStartupCallback : IAppCallback {
    override fun attachBaseContext(application: Application, attachPolicyName: Context) {

    }
    override fun onTerminate(application: Application) {

    }

    override fun onLowMemory(application: Application) {
        
    }

    override fun onTrimMemory(application: Application, policy: Int) {
    }

    override fun onCreate(application: Application) {
        // When this is true, no filter is installed and ad sources stay unfiltered.
        if (ToggleCallback.boolean(ToggleCallback.current())) {
            return
        }
        AdSourceManager.getInstance().setSourceFilter(DebugFlagFunction.instance)
    }

    override fun isAsync(): Boolean {
        return false
    }

    override fun getPriority(): Int {
        return 10
    }
}
