/*
 * Binds the charge page in power-saving mode, where setProgress stores the battery level and every
 * other method picks its animation, button background, title text and colours from that level's
 * band. playAnimation remembers the last band it played, so it restarts the animation only when
 * the band changes, and reset() forgets that band. The remaining-time text adds the estimated
 * runtime to today's stored optimisation duration. Clicks do nothing in this mode.
 */
package app.battery.optimize.binding

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.battery.cache.AnimUrlStore
import app.battery.monitor.BatteryMonitor
import com.airbnb.lottie.LottieAnimationView
import com.android.oiactsfs.llctsspeed.R
import com.cc.xdd.common.manger.BatteryLevel
import ooO0OoOo.ooOoOo.oo0oO
import oOOO0Oo0.O000.O000.O0o0oo0

/**
 * 充电策略-省电策略
 */
class PowerSaveCharge : ChargeStrategy {

    /**
     * currentLevel is recomputed on every playAnimation; lastLevel is the band whose animation is
     * playing, NONE until the first play or after reset().
     */
    private var currentLevel: BatteryLevel = BatteryLevel.HIGH
    private var lastLevel: BatteryLevel = BatteryLevel.NONE

    /**
     * -1 until setProgress is called; out-of-range values fall into the else branches.
     */
    var batteryLevel = -1

    override fun bindButton(btOptChargeState: AppCompatButton?) {
        btOptChargeState?.text = "减少耗电"
    }

    override fun reset() {
        lastLevel = BatteryLevel.NONE
        currentLevel = BatteryLevel.HIGH
    }

    override fun playAnimation(lavBatteryState: LottieAnimationView?, context: Context) {
        // Bands: 0–20 owp, 21–54 pbf, 55–79 m7w, 80–100 jsm; anything else, such as the initial
        // -1, uses jsm as HIGH. Example: 54 plays pbf, 55 plays m7w.
        val lottieRes = when (batteryLevel) {
            in 0..20 -> {
                currentLevel = BatteryLevel.LOW
                R.raw.owp
            }
            in 21..54 -> {
                currentLevel = BatteryLevel.MIDDLE_LOW
                R.raw.pbf
            }
            in 55..79 -> {
                currentLevel = BatteryLevel.MIDDLE_HIGH
                R.raw.m7w
            }
            in 80..100 -> {
                currentLevel = BatteryLevel.HIGH
                R.raw.jsm
            }
            else -> {
                currentLevel = BatteryLevel.HIGH
                R.raw.jsm
            }
        }
        // Skipping an unchanged band keeps the looping animation from restarting on each level
        // update.
        if (lastLevel == currentLevel) {
            return
        }
        lavBatteryState?.clearAnimation()
        lavBatteryState?.setProgress(0f)
        lavBatteryState?.repeatCount = -1
        lavBatteryState?.setAnimation(lottieRes)
        lavBatteryState?.playAnimation()
        lastLevel = currentLevel
    }

    override fun updateTitle(tvTitle: AppCompatTextView?) {
        tvTitle?.oo0oO(false)
    }

    override fun bindHint(tvHint: AppCompatTextView?) {

    }

    override fun setProgress(progress: Int, max: Int) {
        this.batteryLevel = progress
    }

    override fun onAccelerateClick(
        btOptChargeState: AppCompatButton?,
        tvTitle: AppCompatTextView?,
        tvRemainingTime: AppCompatTextView?,
        lavBatteryState: LottieAnimationView?,
        context: Context
    ) {
    }

    override fun updateButtonBackground(btOptChargeState: AppCompatButton?) {
        // The button has only three bands, so 21–79 share one background, and -1 or values above
        // 100 get q29.
        val backgroundRes = when (batteryLevel) {
            in 0..20 -> R.drawable.f0r
            in 21..79 -> R.drawable.d_o
            else -> R.drawable.q29
        }
        btOptChargeState?.setBackgroundResource(backgroundRes)
    }

    override fun bindRemainingTime(tvRemainingTime: AppCompatTextView?) {
        // Both values are treated as milliseconds. Example: 1,800,000 stored plus 5,400,000
        // estimated is 7,200,000 ms, 120 minutes, shown as "预计可用02小时00分钟".
        val time = BatteryMonitor.instance.getEstimatedRuntimeMillis()
        val total = AnimUrlStore.getInstance().mmkv.decodeLong("app:today:opt:duration", 0L) + time
        val timeMinutes = total / 1000 / 60
        val hour = timeMinutes / 60
        val timeMinute = timeMinutes - hour * 60
        tvRemainingTime?.text = StringBuilder("预计可用")
            .append(if (hour > 9) "$hour" else "0$hour").append("小时")
            .append(if (timeMinute > 9) "$timeMinute" else "0$timeMinute").append("分钟").toString()
    }

    override fun resetColors(
        tvTitle: AppCompatTextView?,
        tvRemainingTime: AppCompatTextView?,
        tvHint: AppCompatTextView?
    ) {
        tvTitle?.oo0oO(true)
        // The title gets its own colour and message per band, while the returned colour goes to
        // both the remaining-time and hint views; out-of-range levels are shown as full.
        val color = when (batteryLevel) {
            in 0..20 -> {
                tvTitle?.O0o0oo0(R.color.x9o)
                tvTitle?.text = "电量不足，请连续电源~"
                R.color.ti9
            }
            in 21..79 -> {
                tvTitle?.O0o0oo0(R.color.fka)
                tvTitle?.text = "电量一般，注意节约用电"
                R.color.fxv
            }
            in 80..100 -> {
                tvTitle?.O0o0oo0(R.color.mer)
                tvTitle?.text = "电量充足，请放心使用"
                R.color.vww
            }
            else -> {
                tvTitle?.O0o0oo0(R.color.mer)
                tvTitle?.text = "电量充足，请放心使用"
                R.color.vww
            }
        }
        tvRemainingTime?.O0o0oo0(color)
        tvHint?.O0o0oo0(color)
    }
}
