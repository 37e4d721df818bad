package app.base.kit.core.util.system

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    fun currentTime() = System.currentTimeMillis()

    /** The day of a time, as yyyyMMdd. */
    fun toDateKey(time: Long): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date(time))
}
