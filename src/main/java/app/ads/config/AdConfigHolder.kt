/*
 * Singleton that, on first access, runs two decoder calls and discards both results.
 */
package app.ads.config

import app.strings.decode.StringDecoderA

object AdConfigHolder {
    val instance get() = this

    // 类加载时解码字符串
    init {
        StringDecoderA.decode(byteArrayOf(), 10)
        StringDecoderA.decode(byteArrayOf(), 64)
    }
}
