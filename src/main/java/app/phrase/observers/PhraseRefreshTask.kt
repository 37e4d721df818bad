/*
 * After a five-second suspension, removes the fragment's ad view; if a current word view exists,
 * it starts a fly animation over the root layout, keeps the returned overlay, and enables and
 * redraws the selected phrase's row.
 */
package app.phrase.observers

import android.view.ViewGroup
import kotlinx.coroutines.delay
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseRefreshTask(private val fragment: PhraseFragment) {

    suspend fun run() {
        delay(5000L)

        fragment.removeAdView()

        fragment.findCurrentWordView()?.let { view ->
            fragment.stateLazy.value.let {
                fragment.overlayView = it.startFlyAnimation(
                    fragment.binding.root as ViewGroup,
                    view,
                )
            }
            // This runs only when a current word view was found; the phrase's index picks which
            // adapter row to redraw.
            fragment.viewModel.findSelectedPhrase()?.run {
                this.enabled = true
                fragment.wordAdapter?.notifyItemChanged(this.index)
            }
        }
    }
}
