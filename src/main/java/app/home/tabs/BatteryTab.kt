/*
 * Tab page for battery charging: its fragment comes from the route "/batteryCharge/fm/home"
 * through an observable, createFragment returns null, and registerTab records nothing; type is
 * 40002.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.route.fragment.FragmentRouteObservable
import app.ui.home.tabs.pager.page.TabPage
import com.android.oiactsfs.llctsspeed.R
import io.reactivex.rxjava3.core.Observable

class BatteryTab: TabPage() {

    override fun createFragmentFactory(): Observable<Fragment> {
        return FragmentRouteObservable("/batteryCharge/fm/home")
    }

    override fun registerTab() {
    }

    override fun createFragment(): Fragment? = null
    override val type: Int = 40002
    override var title: String = ""
    /**
     * Set to a drawable resource id, not a numeric count.
     */
    override val count: Int = R.drawable.zw5
}
