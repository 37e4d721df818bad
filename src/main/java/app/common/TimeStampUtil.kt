package app.common

/** Whether a kept value's time stamp is older than a day (or missing), so that it is refreshed. */
object TimeStampUtil {
    private const val DAY_MS = 24 * 60 * 60 * 1000L

    @JvmStatic
    fun isExpired(timestamp: Long?): Boolean = timestamp == null || System.currentTimeMillis() - timestamp >= DAY_MS
}
