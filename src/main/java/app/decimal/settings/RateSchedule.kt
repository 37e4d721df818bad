package app.decimal.settings

interface RateSchedule {

    /**
     * The current list of value ranges currently in use
     */
    val ranges: List<IntRange>

    /**
     * The index selector to determine which range to use depending on
     * the current value of the preference
     */
    fun indexFor(value: Float): Int

    /**
     * Do a calculation at a random chance to see if it
     * is allowed to give e.g. 1 or more than one at a time
     */
    fun rollFor(value: Float): Int
}
