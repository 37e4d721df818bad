package app.router

import app.log.LogHelper
import app.util.crypto.text.codec.TextDecoder

object DefaultTag : LogHelper() {

    @JvmField
    var TAG = TextDecoder.decode(byteArrayOf(), 165)

    override fun getTag() = TAG

    fun info(key: String, value: String) = LogHelper.info(this, key, value)
}

/** The default tag under the name the news tab's files import. */
val defaultTag: LogHelper get() = DefaultTag
