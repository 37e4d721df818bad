/*
 * Callable that, given an observable animation state, subscribes a GoldObserver bound to the
 * lifecycle owner so that updates reach goldView.
 */
package app.ui.progress

import app.animation.flight.state.AnimationState
import com.mc.cpyr.lib_common.widgets.MySelfGoldView
import androidx.lifecycle.LifecycleOwner
import lib.lifecycle.ObservableValue

class GoldBinder<T : ObservableValue<G>, G : AnimationState?>(
    private val lifecycleOwner: LifecycleOwner,
    val goldView: MySelfGoldView,
    goldWidth: Float
) : (T) -> Unit {
    override fun invoke(observableValue: T) {
        // Each invocation adds another observer.
        observableValue.observe(lifecycleOwner, GoldObserver(this))
    }

}
