package app.ui.home.tabs.pager.page

import androidx.fragment.app.Fragment
import app.security.strings.codec.impl.StringCipher
import app.bootstrap.EventDispatcher
import oOO0OO00.O000.O000.o00O0oO.ooO0OoOo_2
import ooO0OoOo.o0O0o0Oo.O000

abstract class TabPage {
    @JvmField
    var title: String = ""
    @JvmField
    var fragment: Fragment? = null
    abstract fun getTitle(): String
    abstract val type: Int
    abstract fun getCount(): Int
    open fun registerTab() {
        val id = getTitle()
        val params = O000<String, String>()
        params.put(StringCipher.decode(byteArrayOf(), 192), id)
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 77), params)
        params.clear()
    }
    abstract fun createFragment(): Fragment
    abstract fun getFragmentProvider(): ooO0OoOo_2<Fragment>
}
