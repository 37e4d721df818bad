package app.info

import app.host.HostContext
import app.info.impl.AppInfoImpl
import ooO0OoOo.oOO00oO0.O00000O_2
import oOOO0Oo0.O000.O000.O000

class AppInfoHolder {
    private val provider: Lazy<AppInfoImpl> = O000.oOo00OOO { AppInfoImpl() }

    private var appInfo: HostContext? = null

    companion object {
        private val sharedProvider: Lazy<AppInfoHolder> = O000.oOo00OOO { AppInfoHolder() }

        init {
            O00000O_2.o0O0oOo0(byteArrayOf(), 113)
        }
    }
}
