/*
 * Gathers app and device details into a string map: cached device info, a channel held in a
 * TimedValue built with 30 * 1000 ms, and a locale code. localeCode returns empty until the app is
 * ready, and can filter to the two supported languages. channel picks one of two decoded values
 * depending on ServiceDelegate availability and writes it back with a fresh timestamp.
 * buildInfoMap merges all three and swallows exceptions, so it can return a partial map.
 */
package app.info.device

import app.common.base.config.lang.LanguageCodes
import app.di.holder.AppComponentHolder
import app.common.base.kit.util.misc.AdapterType
import app.common.base.kit.util.misc.TimedValue
import app.bootstrap.AppBootstrap
import app.plugin.api.ServiceDelegate
import app.secure.codec.text.impl.ByteStringDecoder
import support.text.StringDecoder
import java.util.HashMap
import java.util.Locale

object AppInfoHolder {

    /**
     * 当前语言地区
     *
     * @param raw 为 true 时不校验是否为支持的语言
     * @return locale
     */
    fun localeCode(raw: Boolean): String {
        var locale = ""

        // 应用未就绪时返回空
        if (AppBootstrap.readyFlag.value != true) {
            // Returned before any lookup, so callers must handle an empty locale early in startup.
            return locale
        }

        if (AppBootstrap.initialized) {
            // Only read once the bootstrap is initialized; otherwise locale keeps its initial
            // value.
            locale = AdapterType.localeOf(AppComponentHolder.baseAppComponent.context).lowercase(Locale.getDefault())
        }

        if (raw) {
            return locale
        }

        // 只保留支持的语言
        return when {
            // Matching is by substring, so for example a region-qualified code that contains the
            // primary language code is kept whole, not trimmed.
            locale.contains(LanguageCodes.primaryLanguage()) -> locale
            locale.contains(LanguageCodes.secondaryLanguage()) -> locale
            else -> ""
        }
    }

    /**
     * 应用渠道
     *
     * @return channel
     */
    val channel: String
        get() {
            var vChannel: String? = cache.get()
            // Rebuilt whenever the cache yields null or empty; the new value and the current time
            // are stored back together.
            if (vChannel.isNullOrEmpty()) {
                vChannel =
                    if (ServiceDelegate.isAvailable()) {
                        StringDecoder.decode(byteArrayOf(), 106)
                    } else {
                        ByteStringDecoder.decode(byteArrayOf(), 190)
                    }
                cache.value = vChannel
                cache.timestamp = System.currentTimeMillis()
            }
            return vChannel
        }

    /**
     * 设备信息
     */
    val deviceInfo: Map<String, String> by lazy(DeviceInfoSupplier)

    /**
     * 渠道缓存
     */
    @JvmField
    val cache: TimedValue<String> = TimedValue(30 * 1000L)

    /** The device's info, as the console's status row shows it. */
    fun currentStatus() = buildInfoMap(false)

    fun buildInfoMap(getLocale: Boolean): HashMap<String, String> {
        val info = HashMap<String, String>()

        // Entries are added in order, so a failure in channel or localeCode leaves the device info
        // already in the map.
        try {
            // 设备信息
            info.putAll(deviceInfo)
            // 渠道信息
            info[StringDecoder.decode(byteArrayOf(), 102)] = channel
            // 地区信息
            info[StringDecoder.decode(byteArrayOf(), 136)] = localeCode(getLocale)
        } catch (e: Exception) {
            // The exception is only printed; the map built so far is still returned.
            e.printStackTrace()
        }

        return info
    }
}
