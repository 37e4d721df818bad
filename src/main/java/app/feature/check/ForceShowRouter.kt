package app.feature.check

import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.base.common.lib.logging.api.VLog.Scoped as AdDialogHost
import app.core.weather.api.model.WeatherResponse
import lib.lifecycle.ObservableValue
import ooO0OoOo.oOO00oO0.O00000O_2

object ForceShowRouter {

    val ROUTE_KEY = O00000O_2.o0O0oOo0(byteArrayOf(), 95)

    /** The weather the charge screen shows; nothing in the first commit fetches it. */
    val mutableLiveData0 = ObservableValue<WeatherResponse>()

    fun createHelper(): AdDialogHost {
        return LoggerFactory.create(ROUTE_KEY)
    }

}
