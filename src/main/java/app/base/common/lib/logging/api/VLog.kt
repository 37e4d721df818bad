/*
 * Hands out loggers, each bound to a tag, that write to xlog. Every write holds the read lock of
 * one shared ReentrantReadWriteLock, so many threads can log at once, while a holder of the write
 * lock holds up all logging. The static helpers make a fresh logger on the default tag for each
 * call.
 */
package app.base.common.lib.logging.api

import com.tencent.mars.xlog.Log
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * The program's logger: scoped loggers by tag, writing to xlog under [IMPL_LOCK]'s read lock, so that the log
 * export can pause writing while it copies the files.
 */
object VLog {
    @JvmField
    val IMPL_LOCK = ReentrantReadWriteLock()

    /**
     * The same lock object as IMPL_LOCK, under a property name.
     */
    val lock get() = IMPL_LOCK

    /** The xlog appender set up at start. */
    @JvmField
    var initTask: Runnable? = null

    /** Run after the log files were exported. */
    @JvmField
    var callback: Runnable? = null

    /** Tag of the default logger. */
    var tag: String = "VLog"

    /**
     * The many method names map onto five xlog levels: log and debug write at d; info, showMessage
     * and trackEvent at i; warn at w; and error, report, showError and reportError at e.
     */
    open class Scoped(val tag: String) {
        fun v(message: String) = write(Log::v, message)
        fun d(message: String) = write(Log::d, message)
        fun i(message: String) = write(Log::i, message)
        fun w(message: String) = write(Log::w, message)
        fun e(message: String) = write(Log::e, message)
        fun log(message: String) = d(message)
        fun debug(message: String) = d(message)
        fun info(message: String) = i(message)
        fun warn(message: String) = w(message)
        fun error(message: String) = e(message)
        fun report(message: String) = e(message)
        fun showMessage(message: String) = i(message)
        fun showError(message: String) = e(message)
        fun trackEvent(message: String) = i(message)
        fun reportError(message: String) = e(message)
        /**
         * String.format throws if the arguments don't fit the format; otherwise the stack trace
         * follows the text on a new line.
         */
        fun error(throwable: Throwable, format: String, vararg args: Any?) =
            e(String.format(format, *args) + "\n" + stackTrace(throwable))

        private fun write(sink: (String, String) -> Unit, message: String) {
            IMPL_LOCK.readLock().lock()
            try {
                sink(tag, message)
            } finally {
                IMPL_LOCK.readLock().unlock()
            }
        }
    }

    /**
     * Each factory below returns a new logger; none is cached, so two calls with one tag give two
     * objects that log the same way.
     */
    @JvmStatic fun scoped(tag: String) = Scoped(tag)
    @JvmStatic fun getLogger(tag: String) = Scoped(tag)
    @JvmStatic operator fun get(tag: String) = Scoped(tag)
    /**
     * The default tag is read when create() is called, so after a change to tag only loggers made
     * later use it.
     */
    @JvmStatic fun create(tag: String = this.tag) = Scoped(tag)
    @JvmStatic fun createHost(tag: String) = Scoped(tag)
    @JvmStatic fun forTag(tag: String) = Scoped(tag)
    /** A scoped logger under the name the widgets give it (they import VLog as Logs). */
    class Logger(tag: String) : Scoped(tag)

    /**
     * Returns the Logger subclass rather than a plain Scoped logger.
     */
    @JvmStatic fun tag(tag: String) = Logger(tag)

    /**
     * Each static call builds a default logger first, so these always log under the tag current at
     * that moment.
     */
    @JvmStatic fun log(message: String) = create().log(message)
    @JvmStatic fun logger(message: String) = create().log(message)
    @JvmStatic fun logMessage(message: String) = create().log(message)
    @JvmStatic fun verbose(message: String) = create().v(message)
    @JvmStatic fun debug(message: String) = create().debug(message)
    @JvmStatic fun info(message: String) = create().info(message)
    @JvmStatic fun error(message: String) = create().error(message)
    /**
     * Writes at error level: the message, a newline, then the throwable's printed stack trace.
     */
    @JvmStatic fun report(throwable: Throwable, message: String) = create().error(message + "\n" + stackTrace(throwable))
    @JvmStatic fun logException(throwable: Throwable, message: String) = report(throwable, message)
    @JvmStatic fun log(throwable: Throwable, message: String) = report(throwable, message)

    /**
     * Captures what printStackTrace prints, including causes, as one string.
     */
    private fun stackTrace(throwable: Throwable) = StringWriter().also { throwable.printStackTrace(PrintWriter(it)) }.toString()
}
