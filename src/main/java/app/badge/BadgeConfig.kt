package app.badge

import android.content.Context
import android.view.View
import app.kit.lang.functions.TriFunction
import app.ui.home.tabs.pager.page.TabPage
import com.google.android.material.tabs.TabLayout

/** Tab-view settings of [BadgeDefaults]: the creator that makes each tab's custom view. */
object BadgeConfig {
    var tabViewCreator: TriFunction<Context, Int, TabPage, Any> = TabViewCreator()

    fun createView(context: Context, tab: TabLayout.Tab, page: TabPage): View =
        tabViewCreator.call(context, tab.position, page) as View
}
