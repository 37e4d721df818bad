package app.router

import app.log.LogHelper
import app.util.crypto.text.codec.TextDecoder

object DefaultTag : LogHelper() {

    @JvmField
    var TAG = TextDecoder.decode(byteArrayOf(), 165)

    override fun getTag() = TAG
}
