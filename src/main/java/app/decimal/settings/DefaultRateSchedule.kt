/*
 * Maps a value to a roll multiplier and to one of six integer ranges; higher values get smaller
 * multipliers and lower ranges.
 */
package app.decimal.settings

class DefaultRateSchedule : RateSchedule {

    /**
     * A shared bound matches the earlier branch, so 40F gives 7 to 15; negative values and values
     * above 90 give 1.
     */
    override fun rollFor(value: Float): Int {
        // Determines how much to roll for for the whole thing
        return when (value) {
            in 0F..40F -> IntRange(7, 15).random()
            in 40F..50F -> IntRange(3, 7).random()
            in 50F..60F -> IntRange(2, 5).random()
            in 60F..70F -> IntRange(2, 3).random()
            in 70F..80F -> 2
            in 80F..90F -> IntRange(1, 2).random()
            else -> 1
        }
    }

    /**
     * A new list is built on each access.
     */
    override val ranges: List<IntRange>
        get() {
            return listOf(
                IntRange(400, 600),
                IntRange(300, 400),
                IntRange(200, 300),
                IntRange(100, 200),
                IntRange(30, 50),
                IntRange(10, 25)
            )
        }

    /**
     * A boundary such as 40F selects index 0; negative values and values above 90 fall to the last
     * range, 10 to 25.
     */
    override fun indexFor(value: Float): Int {
        // Determine which range to use for the given decimal value
        return when (value) {
            in 0F..40F -> 0
            in 40F..50F -> 1
            in 50F..60F -> 2
            in 60F..70F -> 3
            in 70F..80F -> 4
            in 80F..90F -> 5
            else -> 5
        }
    }

}
