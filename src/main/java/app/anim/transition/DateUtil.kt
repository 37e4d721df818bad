/*
 * Formats dates with a pattern in the default locale, and tells whether a timestamp lies on a
 * different day of the year than now.
 */
package app.anim.transition

import app.common.strings.SecondaryStringDecoder
import textcodec.runtime.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {

    init {
        StringDecoder.decode(byteArrayOf(), 155)
        StringDecoder.decode(byteArrayOf(), 70)
        SecondaryStringDecoder.decode(byteArrayOf(), 130)
        StringDecoder.decode(byteArrayOf(), 5)
        StringDecoder.decode(byteArrayOf(), 125)
    }

    @JvmStatic
    fun formatDate(date: Date, format: String): String {
        // A new formatter per call keeps SimpleDateFormat, which is not thread-safe, unshared; an
        // invalid pattern throws IllegalArgumentException.
        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        return simpleDateFormat.format(date)
    }

    /** True when the timestamp falls on another day than today. */
    @JvmStatic
    fun isOtherDay(timestamp: Long?): Boolean {
        if (timestamp != null) {
            val cal1 = Calendar.getInstance()
            val cal2 = Calendar.getInstance()
            cal1.timeInMillis = timestamp
            val day1 = cal1.get(Calendar.DAY_OF_YEAR)
            val day2 = cal2.get(Calendar.DAY_OF_YEAR)
            // Only DAY_OF_YEAR is compared and the year is ignored; a null timestamp also yields
            // false.
            return day1 != day2
        }
        return false
    }
}
