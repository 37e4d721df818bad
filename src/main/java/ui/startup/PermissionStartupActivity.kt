/*
 * Startup screen built on SimpleStartupActivity. ooO0OoOo makes the window full-screen and binds
 * R.layout.lv7. o00oo0Oo chooses which permissions to request. oOO0OO00 resolves the Fragment at
 * /app/main and opens /base/page/container. The fragment is handed over through the shared
 * ObjectStore under "Contain:Fragment" instead of as a route argument.
 */
package ui.startup

import android.Manifest
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.android.oiactsfs.llctsspeed.R
import app.modules.battery.common.databinding.ActivitySplashBinding
import com.common.lib.support.page.holder.ObjectStore
import com.common.lib.support.page.navigation.ext.PageNavigator
import com.vellafen.openlib.ui.SimpleStartupActivity
import app.bootstrap.AppBootstrap
import app.bootstrap.NetworkEnvCheck

class PermissionStartupActivity : SimpleStartupActivity() {


    @JvmField
    val requiredPermissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun ooO0OoOo() {

        window.apply {

            // These flags hide the status and navigation bars, lay content out behind them, and
            // keep the bars hidden again after a swipe.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

            // layoutInDisplayCutoutMode exists only from API 28. Assigning attributes back makes
            // the window apply the new mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val layoutParams = attributes
                layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = layoutParams
            }


        }
        DataBindingUtil.setContentView<ActivitySplashBinding>(this, R.layout.lv7)

    }

    override fun o00oo0Oo(): Array<String> {
        // On an emulator, or once the user has agreed, an empty array is returned, so no
        // permission is requested.
        return if (NetworkEnvCheck.isEmulator() || AppBootstrap.isAgreed()) arrayOf() else requiredPermissions
    }

    override fun oOO0OO00(): Int {
        val contain = PageNavigator(this)

        val fragment = ARouter.getInstance().build("/app/main").navigation() as? Fragment
        // Both paths return 0. If the route yields no Fragment, nothing is stored and no page is
        // opened.
        fragment ?: return 0
        if (ObjectStore.instance == null) {
            ObjectStore.instance = ObjectStore()
        }
        val store = ObjectStore.instance!!
        store.put("Contain:Fragment", fragment)
        val postcard = contain.router.build("/base/page/container")
        postcard.navigation(contain.baseContext)
        return 0

    }

}
