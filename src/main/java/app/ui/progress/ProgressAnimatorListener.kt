/*
 * On each animation frame, stores the progress value and centres the thumb label over it across
 * two consecutive progress bars.
 */
package app.ui.progress

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

class ProgressAnimatorListener(private val layout: CashProgressLayout) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        layout.mProgress.set(value)

        // 更新文字位置到 Thumb
        val location = IntArray(2)
        layout.binding.progressBar.getLocationInWindow(location)

        // 以进度 30 为分界：不超过 30 时按第一个进度条计算位置，
        // 超过后在第一个进度条宽度之上按第二个进度条计算。
        val progressPosition = if (value <= 30) {
            (layout.binding.progressBar.width / (layout.binding.progressBar.max.toFloat()) * value).toInt()
        } else {
            // For example, a 300 px first bar with max 30 puts value 20 at 200 px. A 200 px second
            // bar with max 70 puts value 40 at 300 + 28 = 328 px.
            layout.binding.progressBar.width + (layout.binding.secondProgressBar.width / (layout.binding.secondProgressBar.max.toFloat()) * (value - 30)).toInt()
        }

        // 直接更新marginStart属性
        val leftMargin = progressPosition + location[0] - layout.binding.thumbLabel.width / 2
        val params = layout.binding.thumbLabel.layoutParams as? ConstraintLayout.LayoutParams
        // If the label's params are not ConstraintLayout params, the label is not moved.
        params?.let {
            it.marginStart = leftMargin
            layout.binding.thumbLabel.layoutParams = it // 重新设置LayoutParams
        }
    }
}
