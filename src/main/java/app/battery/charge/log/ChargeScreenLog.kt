package app.battery.charge.log

import app.base.common.lib.logging.api.VLog

/** The charge screen's logger. */
object ChargeScreenLog {
    fun log(): VLog.Scoped = VLog.scoped("ChargeScreen")
}
