package o0ooooO0.o0OO0o0O.o00O0oO.O000.o00O0oO.o0

import app.base.common.lib.logging.api.VLog

/** The program's logger under the name the connectivity check uses: a logger by tag, o0O0o0Oo for info, OooOoOO for errors. */
object OooOoOO {
    @JvmStatic
    fun o0O0o0Oo(tag: String) = Logger(VLog.Scoped(tag))

    class Logger(private val scoped: VLog.Scoped) {
        fun o0O0o0Oo(message: String) = scoped.info(message)

        fun OooOoOO(message: String) = scoped.error(message)
    }
}
