package app.timestamp.json

open class TimeStamp(var timestamp: Long = System.currentTimeMillis()) {
    fun refresh() {
        timestamp = System.currentTimeMillis()
    }
}
