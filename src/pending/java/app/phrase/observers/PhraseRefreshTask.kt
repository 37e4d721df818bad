package app.phrase.observers

import base.util.common.LazyFactory
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseRefreshTask(private val fragment: PhraseFragment) {

    suspend fun run() {
        LazyFactory.delay(5000L)

        fragment.removeAdView()

        fragment.findAdView()?.let { view ->
            fragment.stateLazy.value.let {
                fragment.overlayView = it.startFlyAnimation(
                    fragment.viewCreated().container,
                    view,
                )
            }
            fragment.viewModel.currentSlot()?.run {
                this.enabled = true
                fragment.adLoader?.notifyItemChanged(this.index)
            }
        }
    }
}
