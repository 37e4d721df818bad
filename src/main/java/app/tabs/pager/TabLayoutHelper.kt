/*
 * Finds the TabLayout tab that belongs to a given page type. The page's index in the list is used
 * as the tab index, so the list must be in the same order as the tabs.
 */
package app.tabs.pager

import app.security.strings.codec.impl.StringCipher
import app.logging.LogHelper
import app.ui.home.tabs.pager.page.TabPage
import com.google.android.material.tabs.TabLayout
import ooO0OoOo.oOO00oO0.O00000O_2

/**
 * TabLayout 辅助类
 */
internal object TabLayoutHelper {
    init {
        // 解码结果未被使用
        O00000O_2.o0O0oOo0(byteArrayOf(), 112)
    }

    /**
     * 根据页面类型获取对应的标签页
     * @param tabLayout TabLayout 实例
     * @param pages 页面列表
     * @param type 需要查找的页面类型
     * @return 找到的标签页，未找到则返回null
     */
    fun getTabByType(tabLayout: TabLayout, pages: MutableList<out TabPage>, type: Int): TabLayout.Tab? {
        // If several pages share the type, the first match wins.
        val position = pages.indexOfFirst { it.type == type }
        // When no page matches, a log entry records the missing type and null is returned instead
        // of a tab.
        if (position < 0) {
            LogHelper.logPair(StringCipher.decode(byteArrayOf(), 40), O00000O_2.o0O0oOo0(byteArrayOf(), 230) + type)
            return null
        }

        // getTabAt also gives null when the index is past the tabs the layout holds.
        return tabLayout.getTabAt(position)
    }
}
