package app.common.base.time.source

import app.bootstrap.LaunchStats

/** The app's age: milliseconds since the first launch that AppBootstrap.start keeps. */
class Clock private constructor() {
    fun nowMillis() = System.currentTimeMillis() - LaunchStats.read().firstLaunchTime

    companion object {
        private val instance = Clock()

        fun getInstance() = instance
    }
}
