/*
 * Decides, for each ad source entry, a yes/no flag that AdSourceManager uses as a filter, and logs
 * the decision together with the entry's name and the agreement state. The flag is false before
 * the bootstrap is initialized or agreed to. After that it stays true unless a configured
 * parameter parses to a non-zero integer. One stateless shared instance serves every caller.
 */
package app.startup

import app.base.common.lib.logging.api.VLog as LoggerFactory
import common.codec.text.decode.impl.TextDecoder
import app.bootstrap.AppBootstrap as AppEntryProvide
import app.ads.config.AdParamsHolder
import common.core.ads.function.AppInstallPopupScenes
import ad.request.state.AdSourceEntry

class DebugFlagFunction<T,R> :
    AppInstallPopupScenes {
        override fun apply(device: Any?): Any {
            // Any argument that is not an AdSourceEntry, including null, makes this cast throw.
            val txt=(device as AdSourceEntry)
            var isDebug = true
            if (AppEntryProvide.initialized && AppEntryProvide.isAgreed()) {
                val key = TextDecoder.decode(byteArrayOf(), 218)
                val paramsMap = AdParamsHolder.paramsMap
                var get = 0
                if (paramsMap != null) {
                    val value = paramsMap[key]
                    if (value != null && value.isNotEmpty()) {
                        // A value that fails to parse counts as 0. For example, "12" gives 12 and
                        // the flag becomes false, while "abc" gives 0 and the flag stays true. A
                        // missing map or key also leaves 0.
                        get = try {
                            value.toInt()
                        } catch (e: Exception) {
                            0
                        }
                    }
                }
                // A configured non-zero value turns the flag off
                if (get != 0) {
                    isDebug = false
                }
            } else {
                // Before initialization or agreement, every entry is reported false.
                isDebug = false
            }
            LoggerFactory.log(
                TextDecoder.decode(byteArrayOf(), 93)
                        + java.lang.Boolean.valueOf(isDebug).toString()
                        + TextDecoder.decode(byteArrayOf(), 23)
                        + txt.name
                        + TextDecoder.decode(byteArrayOf(), 159)
                        + AppEntryProvide.isAgreed()
            )
            // The Boolean is returned boxed as Any to match the interface.
            return isDebug
        }

    companion object {
        /**
         * Exposed as a static field so Java callers read DebugFlagFunction.instance directly.
         */
        @JvmField
        val instance = DebugFlagFunction<Any?, Any?>()
    }
}
