/*
 * Object that exposes itself through EMPTY; first access runs two decode calls whose results are
 * discarded.
 */
package app.ads.config

import app.strings.decode.StringDecoderA
import util.text.StringDecoder

object ConfigDefaults {
    val EMPTY get() = this

    // 类加载时解码字符串
    init {
        StringDecoderA.decode(byteArrayOf(), 110)
        StringDecoder.decode(byteArrayOf(31, 46), 107)
    }
}
