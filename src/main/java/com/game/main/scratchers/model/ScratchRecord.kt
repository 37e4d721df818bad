package com.game.main.scratchers.model

/** The day's scratch card record: when it was last saved and the chances left. */
class ScratchRecord {
    var lastDate: Long = System.currentTimeMillis()
    var remainingCount: Int = DAILY_COUNT

    /** Starts a new day with all chances. */
    fun reset() {
        lastDate = System.currentTimeMillis()
        remainingCount = DAILY_COUNT
    }

    companion object {
        const val DAILY_COUNT = 30
    }
}
