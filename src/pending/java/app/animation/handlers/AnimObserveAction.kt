package app.animation.handlers

import app.util.ui.list.adapter.listener.ObserveAction
import com.cc.xdd.animation.view.AnimFragment

class AnimObserveAction(private val fragment: AnimFragment) : ObserveAction {
    override fun execute() {
        // Registers AnimDataObserver on the view model's stateLiveData, with the fragment passed
        // as the first argument.
        fragment.getViewModel().stateLiveData.o0ooooO0(
            fragment,
            AnimDataObserver<Any>(fragment)
        )
    }
}
