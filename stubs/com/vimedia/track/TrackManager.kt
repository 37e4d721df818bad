// Stand-in for the vimedia SDK's tracking (can't be had): keeps the active level it is given.
package com.vimedia.track

class TrackManager private constructor() {
    var activeFlag = 0
        private set

    fun setActiveFlag(level: Int) { activeFlag = level }

    companion object {
        private val holder by lazy { TrackManager() }
        @JvmStatic fun getInstance(): TrackManager = holder
    }
}
