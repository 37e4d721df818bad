/*
 * Drives the charge page's accelerate mode. A click disables the button and opens ad "extra_mfzs"
 * through AdManager when the context is an AdHost, then startAccelerate runs once the ad closes or
 * fails. The start time is kept in startTime and in MMKV under "app:charge:plus:speed", and
 * isExpired() reads it back to choose the button, title and time texts. The animating and
 * accelerating flags are shared by playAnimation, its update listener and the binding methods.
 */
package app.battery.optimize.binding

import android.content.Context
import android.os.Build
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import java.lang.ref.WeakReference
import app.ad.listener.AdDialogActions
import app.ad.listener.AdManager
import app.anim.transition.DateUtil
import app.battery.cache.AnimUrlStore
import app.battery.monitor.BatteryMonitor
import app.bootstrap.EventDispatcher
import com.kit.task.LifecycleTasks as LifecycleHandler
import app.host.common.base.ui.activity.AdHost
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.android.oiactsfs.llctsspeed.R
import ooO0OoOo.ooOoOo.oo0oO
import oOOO0Oo0.O000.O000.O0o0oo0

/**
 * 充电加速策略
 */
class AccelerateCharge : ChargeStrategy {

    /**
     * 动画
     */
    private var animating = false

    /**
     * 是否正在加速
     */
    private var accelerating = false

    /**
     * Holds the view that already has the progress listener, so a repeated playAnimation on the
     * same view adds no second listener and the view is not kept alive by this strategy.
     */
    private var listenedView: WeakReference<LottieAnimationView>? = null

    /**
     * 记录加速开始时间
     */
    @JvmField
    var startTime: Long = -1;

    /**
     * 优化速度百分比
     */
    var speedPercent = 87

    /**
     * Last value from setProgress, -1 until the first call; 100 counts as fully charged in
     * bindButton, updateTitle, updateButtonBackground and bindRemainingTime.
     */
    var progress = -1;

    companion object {
        /**
         * 开始加速
         */
        private fun startAccelerate(
            strategy: AccelerateCharge,
            btOptChargeState: AppCompatButton?,
            tvTitle: AppCompatTextView?,
            tvRemainingTime: AppCompatTextView?,
            lavBatteryState: LottieAnimationView?,
            context: Context
        ) {
            val time = System.currentTimeMillis()
            AnimUrlStore.getInstance().mmkv.encode("app:charge:plus:speed", time)
            strategy.startTime = time
            //重置
            strategy.animating = false
            // Clearing animating lets playAnimation run again. accelerating must be set before the
            // calls below, since it picks the gij background, the one-shot animation and the
            // accelerating title.
            strategy.accelerating = true
            strategy.updateButtonBackground(btOptChargeState)
            strategy.playAnimation(lavBatteryState, context)
            strategy.updateTitle(tvTitle)
            strategy.bindRemainingTime(tvRemainingTime)
        }
    }

    /**
     * The button is disabled first and stays so when isExpired() is true or the context is not an
     * AdHost; bindButton is what enables it again.
     */
    override fun onAccelerateClick(
        btOptChargeState: AppCompatButton?,
        tvTitle: AppCompatTextView?,
        tvRemainingTime: AppCompatTextView?,
        lavBatteryState: LottieAnimationView?,
        context: Context
    ) {
        EventDispatcher.onEvent("Z_accelerate_click")
        btOptChargeState?.isEnabled = false
        if (isExpired()) {
            return
        }
        if (context is AdHost) {
            // Acceleration starts on both onClose and onError, so a failed ad still starts it; the
            // context must also be a LifecycleOwner for the cast used to post the work.
            AdManager.openAd("extra_mfzs", object : AdDialogActions() {
                override fun onClose() {
                    super.onClose()
                    LifecycleHandler.of(context as LifecycleOwner).post {
                        startAccelerate(
                            this@AccelerateCharge,
                            btOptChargeState,
                            tvTitle,
                            tvRemainingTime,
                            lavBatteryState,
                            context
                        )
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    LifecycleHandler.of(context as LifecycleOwner).post {
                        startAccelerate(
                            this@AccelerateCharge,
                            btOptChargeState,
                            tvTitle,
                            tvRemainingTime,
                            lavBatteryState,
                            context
                        )
                    }
                }
            })
        }
    }

    /**
     * -1 means not yet loaded; the first call caches the stored value, where 0 means no start time
     * is recorded.
     */
    fun getStartTime(): Long {
        if (startTime == -1L) {
            startTime = AnimUrlStore.getInstance().mmkv.decodeLong("app:charge:plus:speed", 0L)
        }
        return startTime
    }

    override fun bindButton(btOptChargeState: AppCompatButton?) {
        btOptChargeState?.text = ""
        btOptChargeState?.isEnabled = (!isExpired() && progress != 100)
    }

    /**
     * Writing 0 to both the store and startTime makes isExpired() false at once, without
     * reloading.
     */
    override fun reset() {
        animating = false
        accelerating = false
        AnimUrlStore.getInstance().mmkv.encode("app:charge:plus:speed", 0L)
        startTime = 0L;
    }

    override fun playAnimation(lavBatteryState: LottieAnimationView?, context: Context) {
        // Once set, later calls do not restart the animation until startAccelerate clears the
        // flag; the update listener is added only once per view.
        if (animating) return
        if (accelerating) {
            playAccelerating(lavBatteryState)
        } else {
            playᴄʜᴀʀɢɪɴɢ(lavBatteryState)
        }
        /**
         * 监听动画进度
         */
        if (lavBatteryState != null && listenedView?.get() !== lavBatteryState) {
            listenedView = WeakReference(lavBatteryState)
            // The listener only acts while accelerating: when the one-shot animation reaches
            // fraction 1.0 it switches to the looping R.raw.xqm animation and clears accelerating.
            lavBatteryState.addAnimatorUpdateListener { animation ->
                if (accelerating) {
                    // 获取动画进度
                    val animatedFraction = animation.animatedFraction
                    // 检查动画是否结束
                    if (animatedFraction == 1.0f) {
                        // 动画结束时执行相应的操作
                        lavBatteryState.clearAnimation()
                        lavBatteryState.setAnimation(R.raw.xqm)
                        lavBatteryState.setProgress(0f)
                        lavBatteryState.repeatCount = -1
                        lavBatteryState.playAnimation()
                        accelerating = false;
                    }
                }
            }
        }
        animating = true
    }

    override fun updateTitle(tvTitle: AppCompatTextView?) {
        if (progress == 100) {
            tvTitle?.text = "充电已完成"
        } else if (accelerating || isExpired()) {
            tvTitle?.text = "加速充电中..."
        } else {
            tvTitle?.text = "充电加速"
        }
        tvTitle?.oo0oO(true)
    }

    override fun bindHint(tvHint: AppCompatTextView?) {

    }

    override fun setProgress(progress: Int, max: Int) {
        this.progress = progress
    }

    override fun updateButtonBackground(btOptChargeState: AppCompatButton?) {
        val background = if (accelerating || isExpired() || progress == 100)
            R.drawable.gij
        else
            R.drawable.q29
        btOptChargeState?.setBackgroundResource(background)
    }

    override fun bindRemainingTime(tvRemainingTime: AppCompatTextView?) {
        tvRemainingTime?.oo0oO(progress != 100)
        // When isExpired() is true the estimate is scaled to 87 percent, otherwise it is left at
        // 100 percent.
        speedPercent = if (isExpired()) 87 else 100
        val time = try {
            // computeChargeTimeRemaining exists from API 28; below that, or if it throws, -1
            // selects the fallback.
            if (Build.VERSION.SDK_INT >= 28) {
                BatteryMonitor.batteryManager.computeChargeTimeRemaining()
            } else {
                -1L
            }
        } catch (e: Exception) {
            -1L
        }
        // The value is in milliseconds here despite the name. Example: if the level were 40,
        // the fallback is 60 × 53 s = 3,180,000 ms.
        var timeMinutes = if (time == -1L || time == 0L) {
            // 系统无预估时按每 1% 电量 53 秒估算
            1000L * ((100 - BatteryMonitor.ConfigDefaults.percent) * 53L)
        } else {
            time
        }
        // Scales by speedPercent, then converts to whole minutes by integer division. Example:
        // 7,200,000 ms at 87 gives 6,264,000 ms, 6264 s, 104 minutes, shown as "预计需要01小时44分钟".
        timeMinutes = timeMinutes * speedPercent / 100 / 1000 / 60
        val hour = timeMinutes / 60
        val timeMinute = timeMinutes - hour * 60
        tvRemainingTime?.text = StringBuilder("预计需要")
            .append(if (hour > 9) "$hour" else "0$hour").append("小时")
            .append(if (timeMinute > 9) "$timeMinute" else "0$timeMinute").append("分钟").toString()
    }

    /**
     * 播放加速动画
     */
    private fun playAccelerating(lavBatteryState: LottieAnimationView?) {
        lavBatteryState?.clearAnimation()
        lavBatteryState?.setProgress(0f)
        // repeatCount 0 plays the animation once, so the listener in playAnimation can see
        // fraction 1.0 and switch to the charging loop.
        lavBatteryState?.repeatCount = 0
        lavBatteryState?.setAnimation(R.raw.aa6)
        lavBatteryState?.playAnimation()
    }

    /**
     * 播放充电动画
     */
    private fun playᴄʜᴀʀɢɪɴɢ(lavBatteryState: LottieAnimationView?) {
        lavBatteryState?.clearAnimation()
        lavBatteryState?.setProgress(0f)
        lavBatteryState?.repeatCount = -1
        lavBatteryState?.setAnimation(R.raw.xqm)
        lavBatteryState?.playAnimation()
    }

    fun isExpired(): Boolean {
        // True when a non-zero start time is stored and DateUtil.isOtherDay returns false for it.
        return getStartTime() != 0L && !DateUtil.isOtherDay(getStartTime())
    }

    override fun resetColors(
        tvTitle: AppCompatTextView?,
        tvRemainingTime: AppCompatTextView?,
        tvHint: AppCompatTextView?
    ) {
        tvTitle?.oo0oO(false)
        tvRemainingTime?.O0o0oo0(R.color.vww)
        tvHint?.O0o0oo0(R.color.vww)
    }
}
