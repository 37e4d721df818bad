/*
 * Sends tagged text to one named logger, joining tag and text with a space; log is an alias of
 * logInfo at info level.
 */
package app.nav

import text.codec.StringDecoder
import app.base.common.lib.logging.api.VLog as LoggerFactory

object Logger {

    @JvmField
    val logger = LoggerFactory.create(StringDecoder.decode(byteArrayOf(), 200))

    fun logInfo(tag: String, text: String) {
        logger.info("$tag $text")
    }

    fun log(tag: String, message: String) = logInfo(tag, message)

    fun logError(tag: String, message: String) {
        logger.error("$tag $message")
    }
}
