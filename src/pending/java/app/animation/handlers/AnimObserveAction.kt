package app.animation.handlers

import app.util.ui.list.adapter.listener.ObserveAction
import com.cc.xdd.animation.view.AnimFragment

class AnimObserveAction(private val fragment: AnimFragment) : ObserveAction {
    override fun execute() {
        // Registers AnimDataObserver on a new load of the view model's animation list, with the fragment passed
        // as the first argument.
        fragment.getViewModel().getAnimations().observe(
            fragment,
            AnimDataObserver<Any>(fragment)
        )
    }
}
