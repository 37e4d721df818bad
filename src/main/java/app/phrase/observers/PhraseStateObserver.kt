/*
 * Watches an integer state and plays a fly animation inside the phrase fragment's root layout
 * toward the toolbar's anchor view. State 1 starts the flight from the current word view, state 2
 * from the binding's icon, and null or any other value does nothing.
 */
package app.phrase.observers

import androidx.lifecycle.Observer
import app.anim.transition.FlyAnimationHelper
import android.view.ViewGroup
import core.feature.module.phrase.binding.PhraseLayoutBinding as FragmentPhraseBinding
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseStateObserver(
    private val fragment: PhraseFragment
) : Observer<Int?> {

    override fun onChanged(state: Int?) {
        when (state) {
            1 -> {
                val adView = fragment.findCurrentWordView()
                // Both branches pass the same trailing 5 and null, so they differ only in the view
                // the flight starts from.
                FlyAnimationHelper.animateFlight(
                    (fragment.binding as FragmentPhraseBinding).root as ViewGroup,
                    adView,
                    (fragment.binding as FragmentPhraseBinding).toolbar.anchorView(),
                    5,
                    null
                )
            }
            2 -> {
                FlyAnimationHelper.animateFlight(
                    (fragment.binding as FragmentPhraseBinding).root as ViewGroup,
                    (fragment.binding as FragmentPhraseBinding).icon,
                    (fragment.binding as FragmentPhraseBinding).toolbar.anchorView(),
                    5,
                    null
                )
            }
        }
    }
}
