/*
 * Whenever an observed state is flagged as named, copies its name into the owner's gold text.
 */
package app.ui.progress

import app.animation.flight.state.AnimationState
import androidx.lifecycle.Observer

class GoldObserver<G : AnimationState?> (
    private val owner: GoldBinder<*, *>
) : Observer<G> {
    override fun onChanged(it: G?) {
        if (it!!.isNamed)
            owner.goldView.myselfGold.text = "${it.name}"
    }
}
