/*
 * Flies copies of a drawable from a start view toward a target view inside a container, one copy
 * for each of `revisedNum` repetitions. Each pass reads window positions, converts them into
 * container-relative bounds, adds a temporary ImageView at the start bounds and runs an 800 ms
 * ValueAnimator on it. A FlyPositionUpdater receives each frame along with both bounds. A
 * ViewRemovingAnimatorListener is attached to the same animator. The listener passed in goes to
 * both. Passes are staggered by 200 ms, so several copies can be in flight at once.
 */
package app.anim.transition

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import com.android.oiactsfs.llctsspeed.R

import app.core.util.text.codec.TextDecoder
import lib.text.StringDecoder

/**
 * 模拟展示侧动画
 */
object FlyAnimationHelper {

    init {
        // 返回值未使用
        TextDecoder.decode(byteArrayOf(), 165)
    }

    /**
     * 展示侧动画-核心方法
     *
     * @param container           动画容器
     * @param startView           动画起始视图
     * @param targetView          飞行动画意图的目标位置
     * @param revisedNum          修改几次数值
     * @param animationListener   动画执行监听
     */
    fun animateFlight(
        container: ViewGroup?,              // 动画容器，用于添加动画视图
        startView: View?,                   // 动画起始视图
        targetView: View,                   // 动画目标视图
        revisedNum: Int,                    // 要修改的次数
        animationListener: AnimationHelper.AnimationListener?      // 动画结束后的回调
    ) {
        // A zero or negative count logs a warning and returns before any view is added or animator
        // created.
        if (revisedNum <= 0) {
            Log.w(TextDecoder.decode(byteArrayOf(), 50), TextDecoder.decode(byteArrayOf(), 131) + revisedNum)
            return
        }
        // 遍历指定的修改次数，为每次修改创建动画
        for (i in 0 until revisedNum) {
            // The delay grows linearly with the index: i = 0 starts at once, i = 2 waits 400 ms,
            // so with an 800 ms duration the second copy starts when the first is a quarter
            // through its run.
            val delay = i * 200L
            // `targetView` is non-null by type, so only the container and start view are checked.
            // When either is null, every iteration takes the else branch, giving `revisedNum`
            // warnings and no animation.
            if (container != null && startView != null) {
                if (delay < 0) {
                    Log.w(
                        StringDecoder.decode(byteArrayOf(), 92),
                        TextDecoder.decode(byteArrayOf(), 191) + delay
                    )
                    continue
                }
                // 获取动画容器、起始视图和目标视图在窗口中的位置信息
                val containerLocation = IntArray(2).apply { container.getLocationInWindow(this) }
                // Positions are re-read on every iteration and made relative to the container by
                // subtraction. For example, a start view at window (300, 500) in a container at
                // (0, 200) gives start bounds at (300, 300).
                val startViewLocation =
                    IntArray(2).apply { startView.getLocationInWindow(this) }
                val targetViewLocation =
                    IntArray(2).apply { targetView.getLocationInWindow(this) }
                // 创建动画起始视图和目标视图的矩形区域
                val startBounds = AnimationHelper.Bounds(
                    startViewLocation[0] - containerLocation[0],
                    startViewLocation[1] - containerLocation[1],
                    startView.width,
                    startView.height
                )
                // `endBounds` carries the target's size. Only `startBounds` sizes the ImageView
                // here, and both bounds go to the updater.
                val endBounds = AnimationHelper.Bounds(
                    targetViewLocation[0] - containerLocation[0],
                    targetViewLocation[1] - containerLocation[1],
                    targetView.width,
                    targetView.height
                )
                // 配置动画视图
                val animatedView = ImageView(container.context).apply {
                    setImageResource(R.drawable.saj)  // 设置动画视图的图片
                    // Setting x and y places the copy at the start view's offset inside the
                    // container before any frame runs.
                    x = startBounds.x.toFloat()
                    y = startBounds.y.toFloat()
                }
                // The copy is added before its animator starts, so during `startDelay` it already
                // sits at the start position with the start view's width and height.
                container.addView(animatedView, ViewGroup.LayoutParams(startBounds.width, startBounds.height))
                // 创建属性动画进行动画效果
                val valueAnimator: ValueAnimator =
                    ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                            // Each animator runs once for 800 ms, and its 0 to 1 fraction is eased
                            // at both ends by the interpolator.
                            this.duration = 800
                            this.repeatCount = 0
                            this.interpolator = AccelerateDecelerateInterpolator()
                            this.addUpdateListener(
                                FlyPositionUpdater(
                                    animationListener,
                                    animatedView, // 动画视图
                                    startBounds, // 动画起始视图矩形区域
                                    endBounds // 动画目标视图矩形区域
                                )
                            )
                        }
                // 配置动画监听器
                valueAnimator.addListener(
                    ViewRemovingAnimatorListener(container, animatedView, animationListener, valueAnimator, animationListener)
                )
                // The delay must be set before `start()` so that it applies to this run.
                valueAnimator.startDelay = delay
                // 开始修改
                valueAnimator.start()
            } else {
                // The warning includes the container, start view and target view objects, so the
                // null one can be identified.
                Log.w(
                    StringDecoder.decode(byteArrayOf(), 246),
                    TextDecoder.decode(byteArrayOf(), 107) + container + TextDecoder.decode(byteArrayOf(), 5) + startView + StringDecoder.decode(byteArrayOf(), 157) + targetView
                )
            }
        }
    }

}
