/*
 * Declares the view-binding contract that AccelerateCharge and PowerSaveCharge implement for the
 * charge page. Each method takes nullable views and is expected to do nothing for a null view.
 */
package app.battery.optimize.binding

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView

/**
 * 充电页策略
 */
interface ChargeStrategy {

    /**
     * 加速点击
     */
    fun onAccelerateClick(
        btOptChargeState: AppCompatButton?,
        tvTitle: AppCompatTextView?,
        tvRemainingTime: AppCompatTextView?,
        lavBatteryState: LottieAnimationView?,
        context: Context
    )

    fun bindButton(btOptChargeState: AppCompatButton?)

    fun reset()

    /**
     * 播放动画
     */
    fun playAnimation(lavBatteryState: LottieAnimationView?, context: Context)

    fun updateTitle(tvTitle: AppCompatTextView?)

    fun bindHint(tvChargeSpeed: AppCompatTextView?)


    /**
     * AccelerateCharge keeps progress as progress and PowerSaveCharge keeps it as batteryLevel;
     * neither reads max.
     */
    fun setProgress(progress: Int, max: Int)

    fun updateButtonBackground(btOptChargeState: AppCompatButton?)

    /**
     * 绑定剩余时间 或 充电速度
     */
    fun bindRemainingTime(tvRemainingTime: AppCompatTextView?)

    /**
     * 重置颜色
     */
    fun resetColors(
        tvTitle: AppCompatTextView?,
        tvRemainingTime: AppCompatTextView?,
        tvSpeed: AppCompatTextView?
    )
}
