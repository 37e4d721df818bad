package app.bootstrap

import android.os.Process
import app.host.HostContext
import app.host.PermissionChecker

class HostEnvironment(val config: HostContext, val checker: PermissionChecker) {
    val channel: String get() = config.getChannel()
    val oaid: String get() = config.getOaid()

    fun processId() = Process.myPid()

    /** The index of the ad config's type among the SDK's config states. */
    fun operatorIndex() = config.getMaxLimit()
}
