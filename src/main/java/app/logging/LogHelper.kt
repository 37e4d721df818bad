/*
 * Shares one logger created with a decoded tag; logPair logs both strings space-joined at debug
 * level.
 */
package app.logging

import app.base.common.lib.logging.api.VLog as LoggerFactory
import strings.codec.StringDecoder

object LogHelper {
    @JvmField
    val logger = LoggerFactory.create(StringDecoder.decode(byteArrayOf(), 203))

    @JvmStatic
    fun logPair(first: String, second: String) {
        logger.debug("$first $second")
    }
}
