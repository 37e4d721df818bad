package app.logging

import app.base.lib.core.log.api.LoggerFactory
import strings.codec.StringDecoder

object LogHelper {
    @JvmField
    val logger = LoggerFactory.create(StringDecoder.decode(byteArrayOf(), 203))

    @JvmStatic
    fun logPair(first: String, second: String) {
        logger.debug("$first $second")
    }
}
