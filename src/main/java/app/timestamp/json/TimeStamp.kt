/*
 * Holds a millisecond epoch timestamp that defaults to creation time and can be refreshed by
 * subclasses.
 */
package app.timestamp.json

open class TimeStamp(var timestamp: Long = System.currentTimeMillis()) {
    open fun refresh() {
        timestamp = System.currentTimeMillis()
    }
}
