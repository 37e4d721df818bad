/*
 * Singleton whose first access runs three decode calls across two decoder classes, keeping none of
 * the results.
 */
package app.ads.config

import app.strings.decode.StringDecoderA
import util.text.StringDecoder

object AdEventHolder {
    val instance get() = this

    // 类加载时解码字符串
    init {
        StringDecoderA.decode(byteArrayOf(), 249)
        StringDecoder.decode(byteArrayOf(), 207)
        StringDecoderA.decode(byteArrayOf(), 219)
    }
}
