/*
 * Applies the chosen animation after the ad step. It logs an event, adjusts the preview UI to the
 * charging state, and saves the URL of the item at the current pager position.
 */
package app.animation.handlers

import android.view.View
import app.battery.monitor.BatteryMonitor
import app.toast.util.Toaster
import app.bootstrap.EventDispatcher
import app.animation.view.AnimationPreviewActivity

class PreviewSetupRunnable(private val host: AnimationPreviewActivity) : Runnable {
    override fun run() {
        EventDispatcher.onEvent("effect_animation_preview_set")
        // While plugged in, the preview is locked and its controls are hidden
        if (BatteryMonitor.state.charging == 1) {
            host.getBinding().viewPager.setUserInputEnabled(false)
            host.getBinding().leftIcon.setVisibility(View.GONE)
            host.getBinding().rightIcon.setVisibility(View.GONE)
            host.getBinding().confirm.setVisibility(View.GONE)
            host.getBinding().back.setVisibility(View.GONE)
            Toaster.show2("设定成功")
        } else {
            host.getBinding().confirm.setText("取消设定")
            Toaster.show2("设定成功,请连接电源.")
        }
        // The URL is saved in both branches. The get call throws if the current position lies
        // outside the stored items.
        host.saveAnimationUrl(
            host.getAnimationItems().get(host.getCurrentPosition()).animUrl
        )
    }
}
