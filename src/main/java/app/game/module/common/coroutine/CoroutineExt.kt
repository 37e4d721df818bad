package app.game.module.common.coroutine

import app.base.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers

/** Runs [block] in the view model's scope on the IO dispatcher. */
fun BaseViewModel.launchIo(block: suspend () -> Unit) = launch(Dispatchers.IO) { block() }
