package app.plugin.api

import java.util.concurrent.Callable
import app.ads.sdk.base.ui.logging.LoggerFactory

object InstanceCallable : Callable<LoggerFactory.AdDialogHost> {
    override fun call(): LoggerFactory.AdDialogHost {
        return LoggerFactory.create()
    }
}
