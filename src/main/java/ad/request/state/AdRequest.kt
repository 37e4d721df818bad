/*
 * Describes one ad request: the slot id, an optional lifecycle owner and view factories, the
 * request time, flags and tuning fields such as priority, weight and source. Extra parameters go
 * into a map created on first use. Equality and hashing use only adId, config, listener, timestamp
 * and flags.
 */
package ad.request.state

import app.ad.core.actions.click.ViewFactory
import app.common.text.codec.impl.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdSource
import androidx.lifecycle.LifecycleOwner
import lib.strings.StringDecoder

class AdRequest(
    // ad 广告位id
    val adId: String,
    var config: LifecycleOwner? = null,
    var listener: ViewFactory? = null,
    // 广告请求时的时间戳
    var timestamp: Long = 0L,
    // 广告请求时的标识符
    var flags: Int = 0
) {
    var logLevel: Int = 0
    // 扩展参数
    @JvmField var extras: HashMap<String, String>? = null
    var callback: ViewFactory? = null
    var priority: Int = 0
    var weight: Int = 0
    var source: AdSource = AdSource.UNKNOWN


    // add extra parameter
    fun putExtra(key: String, value: String) {
        // Both fixed keys are reused on every call, so only the most recent key and value pair
        // stays in the map.
        if (extras == null) extras = HashMap()
        extras?.put(StringDecoder.decode(byteArrayOf(), 103), key)
        extras?.put(TextDecoder.decode(byteArrayOf(), 252), value)
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 228) + adId +
            TextDecoder.decode(byteArrayOf(), 72) + (config != null) +
            TextDecoder.decode(byteArrayOf(), 47) + (listener != null) +
            StringDecoder.decode(byteArrayOf(), 78) + timestamp +
            StringDecoder.decode(byteArrayOf(), 54) + flags +
            TextDecoder.decode(byteArrayOf(), 72) + source +
            TextDecoder.decode(byteArrayOf(), 20) + logLevel + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdRequest) return false

        if (adId != other.adId) return false
        if (config != other.config) return false
        if (listener != other.listener) return false
        if (timestamp != other.timestamp) return false
        if (flags != other.flags) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same five fields as equals, folded with multiplier 31. For adId "a" (hash 97)
        // with null config and listener and zero timestamp and flags, the steps give 3007, 93217,
        // 2889727 and 89581537.
        var result = adId.hashCode()
        result = 31 * result + (config?.hashCode() ?: 0)
        result = 31 * result + (listener?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + flags
        return result
    }
}
