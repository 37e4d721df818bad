/*
 * Destination for log entries: an Android Log priority, tag, message and optional throwable.
 */
package app.log

interface LogSink {
    fun write(priority: Int, tag: String, message: String, throwable: Throwable?)
}
