package app.phrase.observers

import androidx.lifecycle.Observer
import app.anim.transition.FlyAnimationHelper
import app.feature.main.phrase.binding.FragmentPhraseBinding
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseStateObserver(
    private val fragment: PhraseFragment
) : Observer<Int?> {

    override fun onChanged(state: Int?) {
        when (state) {
            1 -> {
                val adView = fragment.findAdView()
                FlyAnimationHelper.animateFlight(
                    (fragment.viewCreated as FragmentPhraseBinding).root,
                    adView,
                    (fragment.viewCreated as FragmentPhraseBinding).counter.target,
                    5,
                    null
                )
            }
            2 -> {
                FlyAnimationHelper.animateFlight(
                    (fragment.viewCreated as FragmentPhraseBinding).root,
                    (fragment.viewCreated as FragmentPhraseBinding).icon,
                    (fragment.viewCreated as FragmentPhraseBinding).counter.target,
                    5,
                    null
                )
            }
        }
    }
}
