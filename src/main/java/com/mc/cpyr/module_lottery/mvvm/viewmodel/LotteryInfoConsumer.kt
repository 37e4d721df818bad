package com.mc.cpyr.module_lottery.mvvm.viewmodel

import com.google.gson.Gson
import com.mc.cpyr.module_lottery.mvvm.bean.LotteryInfo
import io.reactivex.rxjava3.functions.Consumer

/** The lottery info the server answers (JSON) is shown. */
class LotteryInfoConsumer(private val viewModel: LotteryViewModel) : Consumer<String> {
    override fun accept(body: String) = viewModel.showInfo(Gson().fromJson(body, LotteryInfo::class.java))
}
