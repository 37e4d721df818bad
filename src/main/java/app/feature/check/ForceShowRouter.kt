package app.feature.check

import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.base.common.lib.logging.api.VLog.Scoped as AdDialogHost
import ooO0OoOo.oOO00oO0.O00000O_2

object ForceShowRouter {

    val ROUTE_KEY = O00000O_2.o0O0oOo0(byteArrayOf(), 95)

    fun createHelper(): AdDialogHost {
        return LoggerFactory.create(ROUTE_KEY)
    }

}
