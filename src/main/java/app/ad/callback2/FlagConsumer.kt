/*
 * Casts each accepted value to a nullable Boolean and logs it after a decoded label. Null logs as
 * "null", and a non-Boolean value throws ClassCastException.
 */
package app.ad.callback2

import app.log.LogHelper
import app.router.DefaultTag
import app.common.text.codec.impl.StringDecoderA
import shared.strings.StringDecoder

object FlagConsumer : app.library.model.AdCallback<Any?> {

    override fun accept(value: Any?) {
        val flag = value as Boolean?
        // 常用日志输出
        LogHelper.info(DefaultTag, StringDecoder.decode(byteArrayOf(), 102), StringDecoderA.decode(byteArrayOf(), 89) + flag)
    }

}
