package com.mc.cpyr.module_lottery.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.mvvm.BaseViewModel
import com.core.lib.base.utils.log.LogUtils
import com.google.gson.Gson
import com.mc.cpyr.lib_common.base.ToastEvent
import com.mc.cpyr.lib_common.storage.MmkvStore
import com.mc.cpyr.module_lottery.mvvm.bean.LotteryInfo
import app.bootstrap.WeightedPool as WeightedList
import io.reactivex.rxjava3.disposables.Disposable

/** The lottery screen's state; the info is kept in MMKV as JSON. */
class LotteryViewModel : BaseViewModel() {
    val lotteryInfo = MutableLiveData<LotteryInfo>()
    val remainCount = MutableLiveData<Int>()
    val progressList = MutableLiveData<List<LotteryInfo.Progress>>()
    val prizeResult = MutableLiveData<WeightedList.WeightedItem<IntRange>>()
    val toastEvent = MutableLiveData<ToastEvent>()

    fun logger(): LogUtils.Logger = LogUtils.getLogger(LotteryViewModel::class.java.simpleName)

    fun addDisposable(disposable: Disposable) = dispatchEvent(disposable)

    /** Shows the info given, or the saved one, or a fresh day's. */
    fun showInfo(info: LotteryInfo?) {
        val shown = info ?: savedInfo() ?: LotteryInfo()
        lotteryInfo.value = shown
        remainCount.value = shown.remainCount
        progressList.value = shown.progressList
    }

    fun saveAutoLottery() = saveLotteryInfo(lotteryInfo.value)

    fun saveLotteryInfo(info: LotteryInfo?) {
        if (info != null) MmkvStore.getInstance().mmkv.encode(KEY, Gson().toJson(info))
    }

    private fun savedInfo(): LotteryInfo? =
        MmkvStore.getInstance().mmkv.decodeString(KEY, null)?.let { Gson().fromJson(it, LotteryInfo::class.java) }

    private companion object {
        const val KEY = "lottery_info"
    }
}
