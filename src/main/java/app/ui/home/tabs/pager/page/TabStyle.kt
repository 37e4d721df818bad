/*
 * Shared, changeable settings for how tabs look.
 */
package app.ui.home.tabs.pager.page

import app.security.strings.codec.impl.StringCipher
import com.android.oiactsfs.llctsspeed.R

/**
 * Any change to these values applies to every tab that reads them.
 */
object TabStyle {
    var textSize: Float = 14.0f
    val placeholder: TabStyle? = null
    /**
     * Holds a color resource ID, not a resolved color.
     */
    var selectedColor: Int = R.color.dj2

    init {
        // 解码结果未被使用
        StringCipher.decode(byteArrayOf(), 143)
    }
}
