package app.storage

import app.log.LogHelper

/** Log tags of the storage helpers. */
object LogTag {
    @JvmField
    val TAG_HTTP: LogHelper = FragmentLogTag
}
