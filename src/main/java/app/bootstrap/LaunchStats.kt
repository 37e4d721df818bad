package app.bootstrap

import androidx.work.Constraints
import androidx.work.NetworkType
import app.base.common.lib.logging.api.VLog
import app.base.kit.core.storage.kv.KeyValueStore
import app.base.kit.core.storage.kv.Prefs
import app.host.HostContext
import app.host.PermissionChecker
import app.library.model.AdCallback
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/** Launch count and first launch time, as AppBootstrap.start keeps them. */
class LaunchStats(val launchCount: Int, val firstLaunchTime: Long) {
    fun isFirstLaunch() = launchCount <= 1

    companion object {
        const val KEY_LAUNCH_COUNT = "launch_count"
        const val KEY_FIRST_LAUNCH_TIME = "first_launch_time"

        fun read() = LaunchStats(KeyValueStore.getInt(KEY_LAUNCH_COUNT, 0), KeyValueStore.getLong(KEY_FIRST_LAUNCH_TIME, 0L))
    }
}

class BootstrapState

class HostEnvironment(val config: HostContext, val checker: PermissionChecker)

/** Stores the current time under the record key when none is stored yet (-1). */
class KeyRecordMapper(private val key: String) : Function<Long, CompletableSource> {
    override fun apply(stored: Long): CompletableSource =
        if (stored < 0L) Prefs.rxStore().putLong(key, System.currentTimeMillis()) else Completable.complete()
}

object KeyRecordCompletion : () -> Unit {
    override fun invoke() {
        VLog.tag("bootstrap").info("install time kept")
    }
}

/** The config check runs only with a network. */
object ScheduleHook : AdCallback<Constraints.Builder> {
    override fun accept(value: Constraints.Builder) {
        value.setRequiredNetworkType(NetworkType.CONNECTED)
    }
}
