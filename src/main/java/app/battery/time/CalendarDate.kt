package app.battery.time

/** One reading of the clock, as the time-tick broadcast hands it to the screens that show a clock. */
class CalendarDate(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int,
    val hour: Int,
    val minute: Int,
    val second: Int,
    val week: Int
)
