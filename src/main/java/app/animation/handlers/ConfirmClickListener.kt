/*
 * Toggles the preview's confirm button between setting and clearing the charging animation. When
 * the button shows the cancel label, it clears the saved URL and restores the set label at once.
 * Otherwise it opens the set_video ad, and after the ad closes or fails it runs
 * PreviewSetupRunnable through TaskRunner with the host.
 */
package app.animation.handlers

import android.view.View
import app.ad.listener.AdDialogActions
import app.ad.listener.AdManager
import app.toast.util.Toaster
import app.bootstrap.EventDispatcher
import com.kit.task.LifecycleTasks as TaskRunner
import app.animation.view.AnimationPreviewActivity

class ConfirmClickListener(private val host: AnimationPreviewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The branch depends on the button's visible text, so this label must match the one
        // PreviewSetupRunnable sets.
        if (host.getBinding().confirm.text == "取消设定") {
            Toaster.show2("取消成功")
            host.saveAnimationUrl("")
            host.getBinding().confirm.setText("设为充电动画")
        } else {
            AdManager.openAd("set_video", object : AdDialogActions() {
                override fun reset() {
                    super.reset()
                    EventDispatcher.onEvent("effect_animation_preview_set_ad")
                }

                override fun onClose() {
                    super.onClose()
                    TaskRunner.with(host)
                        .execute(
                            PreviewSetupRunnable(host)
                        )
                }

                // An ad error still applies the setting, the same as a normal close.
                override fun onError(errorMsg: String) {
                    super.onError(errorMsg)
                    TaskRunner.with(host)
                        .execute(
                            PreviewSetupRunnable(host)
                        )
                }
            })
        }
    }
}
