/*
 * Holds a zero default constant and a helper that wraps one string in a single-entry map under a
 * decoded key; first access also runs seven decode calls whose results are discarded.
 */
package app.ads.config

import app.strings.decode.StringDecoderA
import util.text.StringDecoder

/**
 * 广告参数工具类
 */
object ParamUtils {

    const val DEFAULT_VALUE = 0

    // 类加载时解码字符串
    init {
        StringDecoderA.decode(byteArrayOf(), 229)
        StringDecoder.decode(byteArrayOf(), 189)
        StringDecoder.decode(byteArrayOf(), 23)
        StringDecoderA.decode(byteArrayOf(), 225)
        StringDecoder.decode(byteArrayOf(), 204)
        StringDecoderA.decode(byteArrayOf(), 108)
        StringDecoderA.decode(byteArrayOf(), 208)
    }

    /** 创建单参数 Map */
    @JvmStatic
    fun singleParam(str: String): Map<String, String> {
        return mapOf(StringDecoder.decode(byteArrayOf(), 122) to str)
    }

}
