/*
 * Tab page for the animation section: registering it tracks an "effect_tab" event, and its
 * fragment comes from the route "/animation/fm/home" through an observable while createFragment
 * returns null; type is 40003.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.bootstrap.EventDispatcher
import app.route.fragment.FragmentRouteObservable
import app.ui.home.tabs.pager.page.TabPage
import com.android.oiactsfs.llctsspeed.R
import io.reactivex.rxjava3.core.Observable

class AnimationTab: TabPage() {
    override fun registerTab() {
        EventDispatcher.track("effect_tab")
    }

    override fun createFragmentFactory(): Observable<Fragment> {
        return FragmentRouteObservable("/animation/fm/home")
    }

    override fun createFragment(): Fragment? = null
    override val type: Int = 40003
    override var title: String = ""
    /**
     * Set to a drawable resource id, not a numeric count.
     */
    override val count: Int = R.drawable.w_o
}
