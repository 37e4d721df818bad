/*
 * Formats key-value log calls as "key,value" and sends them through the shared LogDispatcher at
 * DEBUG, INFO, WARN or ERROR priority. The tag depends on the level. debug uses
 * FragmentLogTag.TAG, warn uses AdPlatform.platformName, and info and error use getTag(), which
 * subclasses may override.
 */
package app.log

import app.ad.core.actions.AppInstallPopupScenes as AdPlatform
import app.storage.FragmentLogTag
import app.shared.text.codec.strings.StringCipher

public open class LogHelper(

) {
    /**
     * Default tag, decoded by StringCipher. Overriding it changes the tag of this helper's info
     * and error entries only.
     */
    open fun getTag(): String = StringCipher.decode(byteArrayOf(), 167)

    /** Static forms of the extensions below, as the callers write them: `LogHelper.info(logger, key, value)`. */
    companion object {
        @JvmStatic fun debug(logger: LogHelper, key: String, value: String, e: Throwable? = null) = logger.debug(key, value, e)
        @JvmStatic fun info(logger: LogHelper, key: String, value: String, e: Throwable? = null) = logger.info(key, value, e)
        @JvmStatic fun warn(logger: LogHelper, key: String, value: String, e: Throwable? = null) = logger.warn(key, value, e)
        @JvmStatic fun error(logger: LogHelper, key: String, value: String, e: Throwable? = null) = logger.error(key, value, e)
    }
}

/** The plain form `NewsLoadCoroutine` calls: `info(logger, key, value)`. */
fun info(logger: LogHelper, key: String, value: String) = logger.info(key, value)

/**
 * For key "load" and value "ok" the message is "load,ok". Neither part is escaped, so a comma
 * inside key cannot be told apart in the output.
 */
fun LogHelper.debug(key: String, value: String, e: Throwable? = null) {
    LogDispatcher.instance.write(
        android.util.Log.DEBUG, FragmentLogTag.TAG, "$key,$value", e
    )
}

public fun LogHelper.error(key: String, value: String, e: Throwable? = null) {
    LogDispatcher.instance.write(
        android.util.Log.ERROR, getTag(), "$key,$value", e
    )
}

public fun LogHelper.warn(key: String, value: String, e: Throwable? = null) {
    LogDispatcher.instance.write(
        android.util.Log.WARN, AdPlatform.platformName, "$key,$value", e
    )
}

public fun LogHelper.info(key: String, value: String, e: Throwable? = null) {
    LogDispatcher.instance.write(
        android.util.Log.INFO, getTag(), "$key,$value", e
    )
}
