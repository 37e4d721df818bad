/*
 * Holds one page's settings for BaseSwipeActivity: url serves as both tracking key and fragment
 * tag, tag selects the trigger fired on destroy, and fragment is the content shown.
 */
package app.swipeback

import android.view.Gravity
import androidx.annotation.AnimRes
import androidx.fragment.app.Fragment

/**
 * 页面配置
 */
class PageConfig(
    @JvmField val url: String,
    @JvmField val tag: String,
    @JvmField val fragment: Fragment,
) {
    /**
     * When false, the window height wraps its content.
     */
    @JvmField
    var fullScreen : Boolean = false
    /**
     * Padding values are applied to the window's decor view on each resume.
     */
    @JvmField
    var paddingLeft: Int = 0
    @JvmField
    var paddingTop: Int = 0

    // ✅ 是否支持左滑关闭
    @JvmField
    var slidable: Boolean = false

    // ✅ 是否添加背景遮罩
    @JvmField
    var dimBackground: Boolean = false

    // ✅ 对齐方式
    @JvmField
    var gravity: Int = Gravity.NO_GRAVITY

    // ✅ 进场动画
    @JvmField
    @AnimRes
    var enterAnim: Int = 0

    // ✅ 退场动画
    @JvmField
    @AnimRes
    var exitAnim: Int = 0

    @JvmField
    var paddingRight: Int = 0
    @JvmField
    var paddingBottom: Int = 0
}
