package com.game.main.scratchers.viewmodel

import app.base.mvvm.BaseViewModel
import app.di.holder.AppComponentHolder
import com.base.lib.core.api.service.ApiManager
import com.game.main.scratchers.model.ScratchRecord
import com.mc.cpyr.lib_common.base.ToastEvent
import com.mc.cpyr.lib_common.dialog.GameAwardType
import app.reward.config.RewardTables
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import ooO0OoOo.oOO00oO0.O00000O_2
import ooO0OoOo.oOO0OO00.o0000O0
import kotlin.random.Random

/** The scratch card's state; the day's record is read from and saved to the remote key-value API. */
class ScratchersViewModel : BaseViewModel() {
    var remainingCount = ScratchRecord.DAILY_COUNT
    var scratchCount = 0
    var scratchRecord = ScratchRecord()

    val messageEvent = o0000O0<ToastEvent>()
    val scratchStarted = o0000O0<Boolean>()
    val awardDialogEvent = o0000O0<GameAwardType>()
    val rewardDialogEvent = o0000O0<Float>()
    val doubleRewardDialogEvent = o0000O0<Float>()
    val coinRewardDialogEvent = o0000O0<Float>()
    val marqueeMessages = o0000O0<ArrayList<String>>()
    val remainingText = o0000O0<String>()

    /** Award kinds by weight, as the reward tables weigh them: gold opens the coin dialog, the others the countdown. */
    val awardPicker = o0000O0(RewardTables().awardTypeRewards)

    init {
        addDisposable(
            ApiManager.kvService().getValue(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 72))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ json -> showRecord(json) }, SaveErrorConsumer<Throwable>(this))
        )
    }

    fun repository() = this

    fun addDisposable(disposable: Disposable) = dispatchEvent(disposable)

    private fun showRecord(json: String) {
        if (json.isNotEmpty()) {
            scratchRecord = AppComponentHolder.baseAppComponent.gson().fromJson(json, ScratchRecord::class.java)
        }
        // DateUtil.isToday answers true for a record of another day
        if (app.anim.transition.DateUtil.isToday(scratchRecord.lastDate)) scratchRecord.reset()
        remainingCount = scratchRecord.remainingCount
        remainingText.oOo00O00(O00000O_2.o0O0oOo0(byteArrayOf(), 18) + remainingCount)
    }

    /** Hands the award of [type] to its dialog: some coins, gold at once, the others after a countdown. */
    fun grantAward(type: GameAwardType) {
        val coins = Random.nextInt(20, 51).toFloat()
        if (type == GameAwardType.GOLD) coinRewardDialogEvent.oOo00O00(coins) else rewardDialogEvent.oOo00O00(coins)
    }
}
