/*
 * Holds a payload of any type together with its AdStatus and a tag; @JvmField exposes all three to
 * Java as plain fields.
 */
package ad.model

import app.text.decoding.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import core.strings.StringDecoder

data class AdRecord<T>(
    @JvmField val payload: T,
    @JvmField val status: AdStatus,
    @JvmField val tag: String
) {
    /**
     * Puts each field between decoder results and ends with ')'.
     */
    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 55) + payload +
                StringDecoder.decode(byteArrayOf(), 173) + status +
                ByteStringDecoder.decode(byteArrayOf(), 183) + tag + ')'
    }
}
