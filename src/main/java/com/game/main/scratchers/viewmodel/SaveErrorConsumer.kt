package com.game.main.scratchers.viewmodel

import app.base.mvvm.ErrorState
import io.reactivex.rxjava3.functions.Consumer

/** A failed save or load puts the view model into the error state, which the page logs. */
class SaveErrorConsumer<T : Any>(private val viewModel: ScratchersViewModel) : Consumer<T> {
    override fun accept(error: T) {
        viewModel.stateLiveData.ooO0OoOo(ErrorState((error as? Throwable)?.message))
    }
}
