package com.mc.cpyr.module_lottery.mvvm.viewmodel

import io.reactivex.rxjava3.functions.Consumer

/** When the server can't be read, the saved info (or a fresh day's) is shown. */
class LotteryErrorConsumer(private val viewModel: LotteryViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.logger().d("lottery info not loaded: " + error.message)
        viewModel.showInfo(null)
    }
}
