package app.storage

/** The loggers of the storage helpers by what they log: TAG_HTTP is the HTTP client's. */
object LogTag {
    @JvmField
    val TAG_HTTP = FragmentLogTag
}
