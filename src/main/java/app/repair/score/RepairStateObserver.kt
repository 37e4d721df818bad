/*
 * Receives battery state updates and hands the work to a ScoreUpdateTask posted through
 * fragment.with(), instead of running it inside onChanged.
 */
package app.repair.score

import androidx.lifecycle.Observer
import app.battery.monitor.BatteryMonitor
import app.glide.with
import com.jalsafen.repair.view.RepairFragment

/**
 * 监听电量状态变化，并在页面中刷新分数与列表
 */
class RepairStateObserver<T>(val fragment: RepairFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // Any value that is not a BatteryMonitor.BatteryState throws a ClassCastException here.
        val scoreData = t as BatteryMonitor.BatteryState
        fragment.with().post(ScoreUpdateTask(this, scoreData))
    }
}
