/*
 * Subscribes SettingsDataObserver to the view model's animation list, with the host passed as
 * owner.
 */
package app.animation.handlers

import app.animation.viewmodel2.AnimationViewModel
import app.util.ui.list.adapter.listener.ObserveAction
import app.animation.view.AnimationPreviewActivity

class SettingsObserveAction(private val host: AnimationPreviewActivity) : ObserveAction {
    override fun execute() {
        // The cast throws ClassCastException if pageViewModel is not an AnimationViewModel.
        val viewModel = host.pageViewModel as AnimationViewModel
        viewModel
            .getAnimations()
            .observe(
                host,
                SettingsDataObserver<Any>(host)
            )
    }
}
