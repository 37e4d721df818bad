/*
 * Routes log calls by numeric priority to a lazily created logger, prefixing each message with its
 * tag and a decoded separator. Priority 2 bypasses the logger's methods and calls Log.v directly
 * under the factory's shared read lock. Priorities 3 to 5 go to debug, info and warn, and 6 goes
 * to error with or without a throwable. Any other priority falls back to info.
 */
package app.core.config.log

import app.log.LogSink
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.util.text.codec.impl.TextDecoder
import com.tencent.mars.xlog.Log
import text.codec.StringDecoder

class TaggedLogger : LogSink {

    /**
     * Created on the first write and reused afterwards; priority 2 borrows only its tag.
     */
    val logger by lazy {
        LoggerFactory.create(TextDecoder.decode(byteArrayOf(), 210))
    }

    override fun write(priority: Int, tag: String, message: String, throwable: Throwable?) {
        when (priority) {
            2 -> {
                val verboseLogger = logger
                val line = tag + TextDecoder.decode(byteArrayOf(), 7) + message
                // The finally block releases the read lock even if Log.v throws.
                val lock = LoggerFactory.lock
                lock.readLock().lock()
                try {
                    Log.v(verboseLogger.tag, line)
                } finally {
                    lock.readLock().unlock()
                }
            }
            3 -> logger.debug(tag + StringDecoder.decode(byteArrayOf(), 82) + message)
            4 -> logger.info(tag + TextDecoder.decode(byteArrayOf(), 150) + message)
            5 -> logger.warn(tag + TextDecoder.decode(byteArrayOf(), 243) + message)
            // With a throwable, the tag and message are passed as separate arguments after a
            // decoded format string instead of being joined into one line.
            6 -> if (throwable != null) logger.error(throwable, StringDecoder.decode(byteArrayOf(), 234), tag, message)
            else logger.error(tag + TextDecoder.decode(byteArrayOf(), 205) + message)
            else -> logger.info(tag + TextDecoder.decode(byteArrayOf(), 232) + message)
        }
    }
}
