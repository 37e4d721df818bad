/*
 * Builds a BadgeView for each tab page, copying the page's title into mName and its count into
 * mResId.
 */
package app.badge

import android.content.Context
import app.kit.lang.functions.TriFunction
import app.ui.home.tabs.pager.page.TabPage

/**
 * 默认的标签视图创建器：创建 [BadgeView] 并设置名称与资源ID。
 */
class TabViewCreator<T : TabPage> : TriFunction<Context, Int, T, Any> {
    /**
     * Context and position go unused; only the page's fields shape the view.
     */
    override fun call(context: Context, position: Int, page: T): Any {
        val metrics: T = page
        return BadgeView(context).apply {
            mName = metrics.title
            mResId = metrics.count
        }
    }
}
