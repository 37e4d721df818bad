/*
 * Listens for LiveData tab-change signals and makes the TabsManager rebuild its tabs.
 */
package app.tabs.pager

import app.security.strings.codec.impl.StringCipher
import app.logging.LogHelper
import com.tz.gg.kits.newtab.TabsManager
import ooO0OoOo.oOO00oO0.O00000O_2
import androidx.lifecycle.Observer

internal class TabsChangeObserver(private val tabsManager: TabsManager) : Observer<Boolean> {

    /**
     * 当标签页变更时回调
     *
     */
    override fun onChanged(t: Boolean?) {
        // The received flag is only logged; its value, even null, does not change what happens.
        LogHelper.logPair(O00000O_2.o0O0oOo0(byteArrayOf(), 143), StringCipher.decode(byteArrayOf(), 105) + t)
        // Every signal rebuilds the tabs, whether the flag is true or false.
        tabsManager.refreshTabs()
    }
}
