package app.dao.page

import app.battery.monitor.BatteryMonitor
import com.tz.scenes.impl.ui.popup.entity.ScenesBatteryEntity

/** The battery-event database's DAO. */
interface SyncDataSource {
    /** The events recorded at [state]'s level between [since] and [until]. */
    fun countEvents(state: BatteryMonitor.BatteryState, since: Long, until: Long): Int

    fun getAll(): List<ScenesBatteryEntity>
}
