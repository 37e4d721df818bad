/*
 * Hosts a single fragment chosen at runtime inside an ad-hosting activity. prepare looks for the
 * fragment in a shared ObjectStore under the key "Contain:Fragment". Failing that, it instantiates
 * the class named under the same key in this activity's own manifest meta-data, and it reports
 * whether a fragment was obtained. onCreate wires toolbar navigation and the back button to
 * popOrFinish. It then finishes when fragmentReady is false, and otherwise adds the fragment to
 * containerId.
 */
package ui.container

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.host.common.base.ui.activity.AdHost
import com.common.lib.support.page.holder.ObjectStore as FragmentCache
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/base/page/container")
open class ContainerActivity : AdHost() {

    companion object {
        /**
         * Pops one fragment back-stack entry if any exist and finishes the activity only when the
         * stack is empty; with two entries, two presses pop both and a third finishes.
         */
        fun popOrFinish(someContext: ContainerActivity) {
            val fm = someContext.supportFragmentManager
            if (fm.backStackEntryCount > 0) {
                someContext.supportFragmentManager.popBackStack()
            } else {
                someContext.finish()
            }
        }
    }

    /**
     * Container view that receives the hosted fragment; defaults to the window's content root.
     */
    var containerId: Int = android.R.id.content;
    var fragment: Fragment? = null

    override fun prepare(): Boolean {
        // Creates the shared store lazily so the lookup below never dereferences null.
        if (FragmentCache.instance == null) {
            FragmentCache.instance = FragmentCache()
        }
        fragment = FragmentCache.instance!!.get("Contain:Fragment") as? Fragment

        if (fragment == null) {
            val startTime = System.currentTimeMillis()
            var fragmentInfo = try {
                // Looks up this activity's own manifest entry; any exception leaves fragmentInfo
                // null, which makes prepare return false.
                packageManager.getActivityInfo(
                    ComponentName(
                        this@ContainerActivity, this@ContainerActivity.javaClass
                    ), PackageManager.GET_META_DATA
                )
            } catch (e: Exception) {
                null
            }

            // Fall back to the fragment class named in the activity's meta-data
            val fragmentClassName =
                fragmentInfo?.metaData?.getString("Contain:Fragment")
            if (fragmentClassName != null && fragmentClassName.isNotEmpty()) {
                fragment = try {
                    // Needs a public no-argument constructor; a missing class, a failing
                    // constructor or a class that is not a Fragment all leave fragment null.
                    Class.forName(fragmentClassName).getConstructor().newInstance() as? Fragment
                } catch (e: Exception) {
                    null
                }
            }
            // The timing covers only the manifest lookup and reflection path, not a cache hit.
            val cost = System.currentTimeMillis() - startTime
            LoggerFactory.getLogger("timeUsage")
                .log("[CreateFragment] cost: ${cost}")
        }

        return fragment != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Toolbar>(androidx.appcompat.R.id.action_bar)?.setNavigationOnClickListener {
            popOrFinish(this@ContainerActivity)
        }

        // Registered as enabled, this callback takes over system back handling for the whole
        // activity lifetime.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popOrFinish(this@ContainerActivity)
            }
        })

        // The listeners are set before this check, so they are already attached even on the early
        // finish path.
        if (!fragmentReady) {
            finish()
            return
        }

        if (fragment != null) {
            val fragment = this.fragment!!
            this@ContainerActivity.supportFragmentManager
                .beginTransaction()
                .add(containerId, fragment, fragment.javaClass.name)
                .commit()
        }
    }

    override fun initView() {
    }
}
