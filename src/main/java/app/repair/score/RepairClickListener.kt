/*
 * Starts a repair when the button is tapped: it logs a click event, moves the fragment into
 * REPAIR, stores the tap time in both MMKV and repairTimeCache, and swaps the animation view to
 * the ssa clip.
 */
package app.repair.score

import android.view.View
import app.battery.cache.AnimUrlStore
import app.bootstrap.EventDispatcher
import com.android.oiactsfs.llctsspeed.R
import com.jalsafen.repair.entity.RepairState
import com.jalsafen.repair.view.RepairFragment

/**
 * 修复点击事件
 */
class RepairClickListener(private val fragment: RepairFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        EventDispatcher.trackEvent("Z_repair_button_click")
        fragment.repairState = RepairState.REPAIR
        // 记录修复时间
        val currentTime = System.currentTimeMillis()
        AnimUrlStore.instance.mmkv.encode("app:today:repair:time", currentTime)
        fragment.repairTimeCache = currentTime
        fragment.applyRepairState(fragment.repairState)
        // 修复类型动画
        fragment.binding.repairAnimView.cancelAnimation()
        fragment.binding.repairAnimView.progress = 0f
        fragment.binding.repairAnimView.setAnimation(R.raw.ssa)
        fragment.binding.repairAnimView.playAnimation()
    }
}
