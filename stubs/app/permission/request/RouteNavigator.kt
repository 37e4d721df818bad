// Obfuscated name for ARouter, as unnamed.BatteryHomeClickListener names it; hands on to the ARouter stand-in.
package app.permission.request

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

object RouteNavigator {
    /** Opens [path]; [group] is the route's group, which the stand-in router, resolving by path alone, doesn't need. */
    @JvmStatic
    fun navigateTo(context: Context, path: String, group: String) {
        ARouter.getInstance().build(path).navigation(context)
    }
}
