/*
 * Supplies Gson with JSON names for fields. A field that carries ConfigKey has its key passed
 * through a chain of lookups, and the first non-null result becomes the name. The chain tries a
 * switch table, then KeyDecoder, then event, config and default tables. Each table compares the
 * key with decoded strings and, on a match, unmasks a byte array. Fields without ConfigKey, or
 * whose key no step resolves, keep their declared name.
 */
package app.config.settings

import app.ads.config.AdConfigHolder
import app.ads.config.AdEventHolder
import app.ads.config.AdSwitchHolder
import app.ads.config.ConfigDefaults
import app.config.KeyDecoder
import app.core.text.codec.strings.StringDecoder
import com.google.gson.FieldNamingStrategy
import runtime.strings.LiteralDecoder
import java.lang.reflect.Field

class SerializedNameStrategy : FieldNamingStrategy {

    override fun translateName(field: Field): String {
        val annotations: Array<Annotation> = field.declaredAnnotations
        // Other annotations are skipped, and the first ConfigKey that resolves returns at once.
        for (i in annotations.indices) {
            val a = annotations[i]
            if (a is ConfigKey) {
                val key = a.value
                val switchHolder = AdSwitchHolder.instance
                val fromSwitch = switchMap(switchHolder, key)
                if (fromSwitch != null) {
                    return fromSwitch
                }
                // Order matters here: a key matched by switchMap never reaches KeyDecoder, and a
                // KeyDecoder hit hides any match in the event, config and default tables.
                val fromDecoder = KeyDecoder.instance.decode(key)
                if (fromDecoder != null) {
                    return fromDecoder
                }
                val eventHolder = AdEventHolder.instance
                val fromEvent = eventMap(eventHolder, key)
                if (fromEvent != null) {
                    return fromEvent
                }
                val configHolder = AdConfigHolder.instance
                val fromConfig = configMap(configHolder, key)
                if (fromConfig != null) {
                    return fromConfig
                }
                val defaults = ConfigDefaults.EMPTY
                val fromDefault = defaultMap(defaults, key)
                if (fromDefault != null) {
                    return fromDefault
                }
            }
        }
        // Falls back to the declared field name, so Gson uses the Kotlin property name as the JSON
        // key.
        return field.name
    }

    private fun switchMap(holder: AdSwitchHolder, key: String): String? = when (key) {
        LiteralDecoder.decode(byteArrayOf(83), 50) -> unmask(byteArrayOf(), 12, 35)
        StringDecoder.decode(byteArrayOf(), 97) -> unmask(byteArrayOf(), 10, 215)
        StringDecoder.decode(byteArrayOf(), 44) -> unmask(byteArrayOf(), 9, 193)
        LiteralDecoder.decode(byteArrayOf(-114), 234) -> unmask(byteArrayOf(), 10, 6)
        else -> null
    }

    private fun eventMap(holder: AdEventHolder, key: String): String? = when (key) {
        LiteralDecoder.decode(byteArrayOf(), 92) -> unmask(byteArrayOf(), 8, 246)
        LiteralDecoder.decode(byteArrayOf(), 141) -> unmask(byteArrayOf(), 13, 28)
        StringDecoder.decode(byteArrayOf(), 27) -> unmask(byteArrayOf(), 8, 170)
        else -> null
    }

    private fun configMap(holder: AdConfigHolder, key: String): String? = when (key) {
        LiteralDecoder.decode(byteArrayOf(81, 96), 32) -> unmask(byteArrayOf(), 10, 116)
        LiteralDecoder.decode(byteArrayOf(), 153) -> unmask(byteArrayOf(), 6, 21)
        else -> null
    }

    private fun defaultMap(defaults: ConfigDefaults, key: String): String? = when (key) {
        StringDecoder.decode(byteArrayOf(), 84) -> unmask(byteArrayOf(), 7, 45)
        StringDecoder.decode(byteArrayOf(), 148) -> unmask(byteArrayOf(), 8, 106)
        else -> null
    }

    // Each byte is XOR-ed with the byte before it, the first one with the seed.
    private fun unmask(bytes: ByteArray, lastIndex: Int, seed: Int): String {
        // Works from lastIndex down to 1, so each byte is XOR-ed with its neighbour's still-masked
        // value. For example, [5, 6] with lastIndex 1 gives bytes[1] = 6 xor 5 = 3, then bytes[0]
        // = 5 xor seed. The array is changed in place.
        for (i in lastIndex downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor seed).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
