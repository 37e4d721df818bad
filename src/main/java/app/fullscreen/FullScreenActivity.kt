/*
 * Routed variant of the container screen that draws edge to edge by overriding only its window
 * layout hook: it hides the status and navigation bars in sticky immersive mode and, from Android
 * P, lets content extend into display cutouts.
 */
package app.fullscreen

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.alibaba.android.arouter.facade.annotation.Route

import app.container.ContainerActivity

@Route(path = "/open/activity/container_full")
class FullScreenActivity : ContainerActivity() {

    override fun applyWindowLayout(savedInstanceState: Bundle?) {
        window.apply {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            // layoutInDisplayCutoutMode exists only from API 28, so older devices skip it and keep
            // the other flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
    }


}
