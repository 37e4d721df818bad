package app.launch

import android.content.Context
import androidx.fragment.app.Fragment
import app.config.settings.AppConfig2.LinkItem
import app.flow.handlers.FragmentFactory
import com.alibaba.android.arouter.launcher.ARouter
import com.common.lib.support.page.holder.ObjectStore

/**
 * A scene that opens a flow: its candidates (the remote config's link items) are tried in turn, and the first one
 * that resolves to a flow factory and makes a page is shown in the container page.
 */
abstract class ModuleLauncher {
    abstract fun getType(): String
    abstract fun getCandidates(): List<LinkItem>
    abstract fun resolveHandler(item: LinkItem): FragmentFactory?
    abstract fun createFragment(factory: FragmentFactory, request: LinkItem): Fragment?

    /** Shows the first candidate's page; false when none makes one. */
    fun launch(context: Context): Boolean {
        for (item in getCandidates()) {
            val factory = resolveHandler(item) ?: continue
            val page = createFragment(factory, item) ?: continue
            if (ObjectStore.instance == null) ObjectStore.instance = ObjectStore()
            ObjectStore.instance!!.put("Contain:Fragment", page)
            ARouter.getInstance().build("/base/page/container").navigation(context)
            return true
        }
        return false
    }
}
