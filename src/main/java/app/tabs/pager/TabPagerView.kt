package app.tabs.pager

import androidx.viewpager.widget.ViewPager
import app.ui.home.tabs.pager.page.TabPage
import com.google.android.material.tabs.TabLayout

/**
 * 标签页视图接口
 *
 */
interface TabPagerView {

    /**
     * 设置指定位置的标签页
     */
    fun setPage(position: Int, page: TabPage?)

    /**
     * 刷新标签页显示
     */
    fun refresh()

    /**
     * 获取ViewPager实例
     *
     * @return ViewPager实例
     */
    val viewPager: ViewPager

    /**
     * 获取TabLayout实例
     *
     * @return TabLayout实例
     */
    val tabLayout: TabLayout

    /**
     * 获取所有标签页
     *
     * @return 标签页列表
     */
    fun getPages(): MutableList<TabPage>
}
