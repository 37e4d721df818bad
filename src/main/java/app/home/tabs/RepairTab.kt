/*
 * Tab page for repair: registering it tracks a "Z_repair_tab" event, and its fragment comes from
 * the route "/repair/fm/home" through an observable while createFragment returns null; type is
 * 40005.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.bootstrap.EventDispatcher
import app.route.fragment.FragmentRouteObservable
import app.ui.home.tabs.pager.page.TabPage
import com.android.oiactsfs.llctsspeed.R
import io.reactivex.rxjava3.core.Observable

class RepairTab: TabPage() {
    override fun registerTab() {
        EventDispatcher.track("Z_repair_tab")
    }

    override fun createFragmentFactory(): Observable<Fragment> {
        return FragmentRouteObservable("/repair/fm/home")
    }

    override fun createFragment(): Fragment? = null
    override val type: Int = 40005
    override var title: String = ""
    /**
     * Set to a drawable resource id, not a numeric count.
     */
    override val count: Int = R.drawable.kjj
}
