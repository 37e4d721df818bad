/*
 * Base class for a home-screen tab. Subclasses supply the type, the count and a way to build the
 * fragment. registerTab sends an event carrying the tab's title.
 */
package app.ui.home.tabs.pager.page

import androidx.fragment.app.Fragment
import app.security.strings.codec.impl.StringCipher
import app.bootstrap.EventDispatcher
import io.reactivex.rxjava3.core.Observable
import androidx.collection.ArrayMap

abstract class TabPage {
    open var title: String = ""
    @JvmField
    var fragment: Fragment? = null
    abstract val type: Int
    /**
     * TabViewCreator uses this value as the badge view's resource ID.
     */
    abstract val count: Int
    /**
     * Puts the title in a map under a decoded key and dispatches it under a decoded event name,
     * then empties the map.
     */
    open fun registerTab() {
        val id = title
        val params = ArrayMap<String, String>()
        params.put(StringCipher.decode(byteArrayOf(), 192), id)
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 77), params)
        params.clear()
    }
    /**
     * Pages may return null here, but the pager adapter needs the fragment field set.
     */
    abstract fun createFragment(): Fragment?
    abstract fun createFragmentFactory(): Observable<Fragment>?
}
