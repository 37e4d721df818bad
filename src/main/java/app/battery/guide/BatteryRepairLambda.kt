/*
 * Ends the repair flow as a suspend callback: it stops the fragment's animation, records today's
 * optimization once, fills in the result views and resumes the continuation with true. On the
 * first run of a day it scales the estimated runtime by a random percentage chosen by battery
 * level. It then stores the time and the extra milliseconds in the key-value store. The result
 * text reads that stored extra back, so later runs on the same day show the first value.
 */
package app.battery.guide

import android.view.View
import app.anim.transition.DateUtil
import app.battery.cache.AnimUrlStore
import app.battery.monitor.BatteryMonitor
import app.base.common.lib.logging.api.VLog as LoggerFactory
import com.android.oiactsfs.llctsspeed.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.random.Random

/**
 * 电池修复完成后的回调 Lambda 包装类。
 *
 * 记录当天的优化时间与延长时长，并刷新修复结果区域的界面。
 *
 * @property owner 内部持有的 `BatteryRepairFragment` 对象引用。
 */
class BatteryRepairLambda(val owner: BatteryRepairFragment) : (Continuation<Boolean>) -> Unit {

    /**
     * 执行 Lambda 后续逻辑。
     *
     * @param continuation 挂起函数的 Continuation 回调，在 UI 更新完毕后通过 [kotlin.coroutines.resume] 返回 `true`
     */
    override fun invoke(continuation: Continuation<Boolean>) {
        val fragment = owner
        
        fragment.isAnimationStopped = true
        val viewModel = fragment.repairViewModel.value
        
        // 取记录的电量
        val powerLevel = BatteryMonitor.ConfigDefaults.defaultLevel
        val timeMillis = BatteryMonitor.instance.getEstimatedRuntimeMillis()
        
        // 今日尚未优化时计算延长时长并写入缓存
        val todayOptTime = AnimUrlStore.instance.kv.decodeLong("app:today:opt:time", 0L)
        // Example: a 10 h estimate (36,000,000 ms) with a drawn 110 percent gives 39,600,000 minus
        // 36,000,000, so 3,600,000 ms extra.
        if (todayOptTime == 0L || DateUtil.isOtherDay(todayOptTime)) {
            // 按电量取随机百分比
            val randomAdd = when (powerLevel) {
                in 0..79 -> (105..120).random(Random)
                in 80..100 -> (102..105).random(Random)
                else -> (102..105).random(Random)
            }
            // 延长的时长（毫秒）
            val delay = (timeMillis * randomAdd / 100) - timeMillis
            val currentTime = System.currentTimeMillis()
            
            // 记录本次优化时间和延长时长
            AnimUrlStore.instance.kv.encode("app:today:opt:time", currentTime)
            AnimUrlStore.instance.kv.encode("app:today:opt:duration", delay)
            
            viewModel.optimizedState.setValue(true)
        } else {
            LoggerFactory.scoped("battery:home:vm").info("today optimized!")
        }
        
        // 设置数据
        fragment.binding.apply {
           
            repairList.visibility = View.VISIBLE
            
            val repairedToday =
                fragment.getRepairTime() != 0L && !DateUtil.isOtherDay(fragment.getRepairTime())
            // INVISIBLE hides the tip on a day already repaired while keeping its layout space.
            batteryRepairTips.visibility = if (repairedToday) View.INVISIBLE else View.VISIBLE
            
            batteryOptBtn.visibility = View.VISIBLE
            
            // Levels 0 to 20, 21 to 79 and anything else, including values above 100, each map to
            // their own button background.
            val bgRes = when (BatteryMonitor.ConfigDefaults.defaultLevel) {
                in 0..20 -> R.drawable.f0r
              
                in 21..79 -> R.drawable.d_o
                
                else -> R.drawable.q29
            }
            batteryOptBtn.setBackgroundResource(bgRes)
            
            batterySubTips.visibility = View.INVISIBLE
            
            // Example: 3,600,000 ms becomes 3600 s, so 1 hour and 0 minutes, shown zero-padded as
            // 01 and 00.
            val totalSeconds = AnimUrlStore.instance.kv.decodeLong("app:today:opt:duration", 0L) / 1000
            val hours = totalSeconds / 60 / 60
            val minutes = (totalSeconds - (hours * 60 * 60)) / 60
            batteryTips.text = "已为你延长" + (if (hours > 9) "$hours" else "0$hours") + "小时" + (if (minutes > 9) "$minutes" else "0$minutes") + "分钟"
        }
        
        // The continuation resumes only after the views are set, so the waiting coroutine goes on
        // with a finished screen.
        continuation.resume(true)
    }
}
