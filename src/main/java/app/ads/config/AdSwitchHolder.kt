/*
 * Singleton whose first access runs four decode calls, three of them on single-byte inputs, and
 * discards every result.
 */
package app.ads.config

import app.strings.decode.StringDecoderA
import util.text.StringDecoder

object AdSwitchHolder {
    val instance get() = this

    // 类加载时解码字符串
    init {
        StringDecoder.decode(byteArrayOf(-48), 177)
        StringDecoder.decode(byteArrayOf(-116), 238)
        StringDecoder.decode(byteArrayOf(-54), 169)
        StringDecoderA.decode(byteArrayOf(), 94)
    }
}
