package app.battery.time

import android.icu.util.ChineseCalendar
import java.util.GregorianCalendar

/** One reading of the clock, as the time-tick broadcast hands it to the screens that show a clock. */
class CalendarDate(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int,
    val hour: Int,
    val minute: Int,
    val second: Int,
    val week: Int
) {
    /** The date in the Chinese lunar calendar, as its month and day are named: 闰 for a leap month, e.g. 六月初九. */
    fun lunarDate(): String {
        val lunar = ChineseCalendar(GregorianCalendar(year, month - 1, dayOfMonth).time)
        val leap = if (lunar[ChineseCalendar.IS_LEAP_MONTH] == 1) "闰" else ""
        val day = lunar[ChineseCalendar.DAY_OF_MONTH]
        val dayName = when {
            day == 10 -> "初十"
            day == 20 -> "二十"
            day == 30 -> "三十"
            else -> "${"初十廿"[(day - 1) / 10]}${DIGITS[(day - 1) % 10 + 1]}"
        }
        return leap + MONTHS[lunar[ChineseCalendar.MONTH]] + "月" + dayName
    }

    /** The day of the week ([week] counts from Sunday, 1, as Calendar.DAY_OF_WEEK does), e.g. 周六. */
    fun day(): String = "周" + "日一二三四五六"[week - 1]

    private companion object {
        const val MONTHS = "正二三四五六七八九十冬腊"
        const val DIGITS = "〇一二三四五六七八九"
    }
}
