package app.bootstrap

import androidx.work.Constraints
import androidx.work.NetworkType
import app.library.model.AdCallback

/** The config check runs only with a network. */
object ScheduleHook : AdCallback<Constraints.Builder> {
    override fun accept(value: Constraints.Builder) {
        value.setRequiredNetworkType(NetworkType.CONNECTED)
    }
}
