package com.mc.cpyr.module_lottery.mvvm.bean

/** The lottery's state: spins left of the day's total, auto-spin, and the three stage rewards (5, 10 and 15 spins). */
class LotteryInfo(
    var totalCount: Int = 30,
    var remainCount: Int = 30,
    var autoLottery: Boolean = false,
    var progressList: List<Progress> = listOf(Progress(target = 5), Progress(target = 10), Progress(target = 15)),
) {
    class Progress(var target: Int, var count: Int = 0, var finished: Boolean = false, var enabled: Boolean = true, var weight: Int = 0)
}
