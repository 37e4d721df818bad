package app.framework.common.base.util.map

import app.host.HostContext

/** Reads values out of the host's info. */
object MapUtils {
    /** The channel the host config reports for the device. */
    @JvmStatic
    fun resolveChannel(info: HostContext): String = info.getChannel()
}
