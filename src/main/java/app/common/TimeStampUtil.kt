package app.common

/** A cached value's time stamp is out of date after a day. */
object TimeStampUtil {
    @JvmStatic fun isExpired(timestamp: Long?) = timestamp == null || System.currentTimeMillis() - timestamp > 24 * 3600_000L
}
