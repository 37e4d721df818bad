/*
 * Shows BatteryRepairFragment edge to edge. initView makes the status bar transparent and lays
 * content out behind it, and from API 28 into short-edge display cutouts as well. It then switches
 * to light status bar styling and adds the fragment to the content root, tagged with its simple
 * class name.
 */
package ui.status

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import app.battery.guide.BatteryRepairFragment
import app.host.common.base.ui.activity.AdHost
import app.ui.statusbar.StatusBarUtils

class FullScreenActivity : AdHost() {

    public override fun initView() {
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        // The stable and fullscreen layout flags let content draw under the status bar without
        // hiding it.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // layoutInDisplayCutoutMode exists only from API 28, and the attributes must be reassigned
        // to the window for the change to apply.
        if (Build.VERSION.SDK_INT >= 28) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }

        StatusBarUtils.setLightStatusBar(this, true)
        val fragment = BatteryRepairFragment()
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, BatteryRepairFragment::class.java.simpleName)
            .commit()
    }
}
