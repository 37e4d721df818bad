/*
 * Maps key prefixes to values, and findValue looks up a value for a string by prefix. A match with
 * a non-empty value first posts each two-part pair from the argument string to the shared
 * EventBus, then passes the value to the callback. Any other case passes an empty string. Every
 * call to findValue invokes its callback exactly once. One shared instance lives in the companion
 * object and is created lazily under synchronisation.
 */
package app.lookup

import lib.text.StringDecoder
import app.support.strings.codec.impl.runtime.TextDecoder
import app.base.common.lib.logging.api.VLog as LoggerFactory
import com.common.lib.support.page.holder.ObjectStore as EventBus

class PrefixMap {

    val entries = HashMap<String, String>()

    @Synchronized
    fun put(key: String, value: String): PrefixMap {
        entries[key] = value
        LoggerFactory.get(StringDecoder.decode(byteArrayOf(), 34)).d(TextDecoder.decode(byteArrayOf(), 250) + entries)
        // Returns the companion's shared instance, not necessarily this object, so chained puts go
        // to the shared map.
        return instance
    }

    fun findValue(range: String, allArgs: String?, onHttp: (response: String) -> Unit) {
        // HashMap key order is unspecified, so when several keys are prefixes of range, which one
        // wins is not fixed. For example, with {"/a" to "u"} and range "/a/b", the callback gets
        // "u".
        for (key in entries.keys) {
            if (range.startsWith(key)) {
                val url = entries[key] ?: ""
                if (url.isNotEmpty()) {
                    if (!allArgs.isNullOrEmpty()) {
                        for (keyValue in allArgs.split(*arrayOf<String>())) {
                            val kv = keyValue.split(StringDecoder.decode(byteArrayOf(), 20))
                            // Pieces that do not split into exactly two parts are only logged and
                            // not posted.
                            if (kv.size == 2) {
                                // Creates the bus on first use, so posting works even if nothing
                                // set it up before.
                                if (EventBus.instance == null) {
                                    EventBus.instance = EventBus(null)
                                }
                                val bus = EventBus.instance
                                bus!!.post(kv[0], kv[1])
                                LoggerFactory.get(StringDecoder.decode(byteArrayOf(), 34)).d(TextDecoder.decode(byteArrayOf(), 96) + kv)
                            } else {
                                LoggerFactory.get(StringDecoder.decode(byteArrayOf(), 34)).d(StringDecoder.decode(byteArrayOf(), 245) + kv + "]")
                            }
                        }
                    }
                    LoggerFactory.get(StringDecoder.decode(byteArrayOf(), 34)).d(range + StringDecoder.decode(byteArrayOf(), 74) + url)
                    onHttp(url)
                    return
                } else {
                    // An empty value for the first matching key ends the search, so no other key
                    // is tried and the fallback below runs.
                    break
                }
            }
        }
        // Reached when no key matched or the matched value was empty; the callback then gets an
        // empty string.
        LoggerFactory.get(StringDecoder.decode(byteArrayOf(), 34)).w(range + TextDecoder.decode(byteArrayOf(), 142))
        onHttp("")
    }

    companion object {
        val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PrefixMap() }
        val instance: PrefixMap by lazyInstance
    }
}
