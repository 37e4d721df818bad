/*
 * Runs raw SQL on the Room database. countEvents counts rows at one level within a time window,
 * and getAll reads every row into entities.
 */
package app.dao.page

import androidx.room.RoomDatabase
import app.battery.monitor.BatteryMonitor
import com.tz.scenes.impl.ui.popup.entity.ScenesBatteryEntity

/** Room implementation of [SyncDataSource] over the entity's table (Room's default names). */
class PageDao_Impl(private val db: RoomDatabase) : SyncDataSource {
    /**
     * BETWEEN includes both ends. For example, since 100 and until 200 count rows at times 100 and
     * 200. With no matching row, COUNT gives 0.
     */
    override fun countEvents(state: BatteryMonitor.BatteryState, since: Long, until: Long) =
        db.query("SELECT COUNT(*) FROM ScenesBatteryEntity WHERE level = ? AND time BETWEEN ? AND ?", arrayOf(state.level, since, until))
            .use { if (it.moveToFirst()) it.getInt(0) else 0 }

    /**
     * List(c.count) moves the cursor to the next row before each read. Columns 0, 1 and 2 follow
     * the select order: id, level, time.
     */
    override fun getAll() = db.query("SELECT id, level, time FROM ScenesBatteryEntity", null)
        .use { c -> List(c.count) { c.moveToNext(); ScenesBatteryEntity(c.getLong(0), c.getInt(1), c.getLong(2)) } }
}
