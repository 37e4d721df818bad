/*
 * Parses a JSON string into a TimeStamp subtype with the shared Gson, using the type given at
 * construction, and can serve as an RxJava mapping function. Null input, empty input and parse
 * failures are logged and return null. A parsed object whose timestamp is expired is refreshed,
 * then logged.
 */
package app.timestamp.json

import java.lang.reflect.Type

import app.di.holder.baseAppComponent
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.common.TimeStampUtil
import app.guard.text.codec.core.StringCodec

import io.reactivex.rxjava3.functions.Function

import ooO0OoOo.oOO00oO0.O00000O_2

class JsonParser<T: TimeStamp,R>(val tag: String,val type: Type) : Function<String?,T?> {

    override fun apply(t: String?): T? {
        var rt:T? = null
        try {
            // String() is an empty string, so both null and empty input stop here before Gson is
            // called.
            if (t==null || String().equals(t)) {
                LoggerFactory.getLogger(StringCodec.decode(byteArrayOf(), 238)).error(StringCodec.decode(byteArrayOf(), 39) + tag + O00000O_2.o0O0oOo0(byteArrayOf(), 56))
                return null
            }
            else {
                val json = t as String
                val gson = baseAppComponent.getgson()
                rt = gson.fromJson<T>(json,type)
            }
        }catch (e: Exception){
            LoggerFactory.getLogger(StringCodec.decode(byteArrayOf(), 238)).error(StringCodec.decode(byteArrayOf(), 215)+e.message)
            return null
        }
        try {
            // refresh() runs only when TimeStampUtil reports the timestamp as expired; the base
            // version resets it to the current time.
            if (TimeStampUtil.isExpired(rt?.timestamp)) rt?.refresh()
            LoggerFactory.getLogger(StringCodec.decode(byteArrayOf(), 238)).info(O00000O_2.o0O0oOo0(byteArrayOf(), 146) + (rt?.javaClass?.simpleName ?: O00000O_2.o0O0oOo0(byteArrayOf(), 8)) + O00000O_2.o0O0oOo0(byteArrayOf(), 43) + rt?.timestamp)
            LoggerFactory.getLogger(StringCodec.decode(byteArrayOf(), 238)).debug(O00000O_2.o0O0oOo0(byteArrayOf(), 24) + rt?.toString())
            return rt
        }catch (e: Exception){
            LoggerFactory.getLogger(StringCodec.decode(byteArrayOf(), 238)).error(StringCodec.decode(byteArrayOf(), 215)+e.message)
        }
        // Reached only if refreshing or logging throws; the parsed and possibly refreshed object
        // is still returned.
        return rt
    }
}
