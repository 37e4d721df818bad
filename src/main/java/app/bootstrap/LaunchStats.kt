package app.bootstrap

import app.base.kit.core.storage.kv.KeyValueStore

/** Launch count and first launch time, as AppBootstrap.start keeps them. */
class LaunchStats(val launchCount: Int, val firstLaunchTime: Long) {
    fun isFirstLaunch() = launchCount <= 1

    companion object {
        const val KEY_LAUNCH_COUNT = "launch_count"
        const val KEY_FIRST_LAUNCH_TIME = "first_launch_time"

        fun read() = LaunchStats(KeyValueStore.getInt(KEY_LAUNCH_COUNT, 0), KeyValueStore.getLong(KEY_FIRST_LAUNCH_TIME, 0L))
    }
}
