/*
 * Runs a prize wheel screen. A start tap spends one of the remaining spins and draws a weighted
 * prize, then spins the turntable to that prize's sector. When the rotation controller signals,
 * the matching reward dialog shows, after which coins fly to the balance bar and the balance
 * counts up with a sound. State lives in the activity-scoped view model, whose plan, progress,
 * items and event LiveData link the start tap to the observers set up in initView. currentPrize
 * holds the drawn prize between spin and reward, and currentAngle carries the wheel's rest angle
 * from one spin to the next, while stage progress is advanced per spin and saved through the view
 * model.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.oiactsfs.llctsspeed.R
import app.di.holder.AppComponentHolder as AppGlobals
import com.core.lib.base.network.http.client.HttpClient
import com.core.lib.base.utils.log.LogUtils
import com.jakewharton.rxbinding4.view.clicks
import app.ad.listener.AdManager
import app.base.mvvm.BaseBindingFragment
import app.base.mvvm.BaseViewModel
import app.base.mvvm.ErrorState as ToastEvent
import com.mc.cpyr.lib_common.config.AdState
import com.mc.cpyr.lib_common.dialog.BigRewardDialog
import com.mc.cpyr.lib_common.dialog.CoinRewardDialog
import app.ad.reward.dialog.CountdownFragment as CountdownRewardDialog
import com.mc.cpyr.lib_common.dialog.DialogHelper
import com.mc.cpyr.lib_common.dialog.CoinRewardDialog as RewardResultDialog
import com.mc.cpyr.lib_common.manager.coin.CoinManager
import com.mc.cpyr.lib_common.storage.MmkvStore
import com.mc.cpyr.lib_common.utils.FlyCoinUtils
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.ModelManager
import com.mc.cpyr.lib_common.utils.SoundUtils
import com.mc.cpyr.lib_common.utils.anim.AlphaAnimController
import com.mc.cpyr.lib_common.utils.anim.AnimController
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.utils.anim.RotationAnimController
import com.mc.cpyr.lib_common.utils.anim.TranslationAnimController
import com.mc.cpyr.lib_common.utils.anim.ValueAnimController
import app.lottery.handler.LotteryRefreshAction
import com.mc.cpyr.module_lottery.databinding.FragmentLotteryBinding
import app.lottery.handler.LotteryItemClickListener
import app.model.PlanSettings
import app.ui.adapter2.RecordAdapter as LotteryProgressAdapter
import app.viewmodel.LoadErrorConsumer as LotteryErrorConsumer
import app.viewmodel.PlanSaveConsumer as LotteryInfoConsumer
import app.viewmodel.PlanViewModel as LotteryViewModel
import com.tool.kit.common.EventReporter
import app.bootstrap.WeightedPool as WeightedList
import com.widget.toast.ToastUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import ooO0OoOo.oOO00oO0.O00000O_2

/**
 * Registered under this route path; the binding is typed as ViewDataBinding, so each use casts it
 * to FragmentLotteryBinding.
 */
@Route(path = "/lottery/dial")
class LotteryFragment : BaseBindingFragment<ViewDataBinding>() {
    /**
     * Prize from the latest draw, read when the turntable animation reports back to pick the
     * dialog and a random coin amount; null until the first draw.
     */
    var currentPrize: WeightedList.WeightedItem<IntRange>? = null
    var unusedCount = 0
    private var prizeAdapter: LotteryProgressAdapter? = null
    private var valueAnimator: AnimController? = null
    /**
     * Resting angle of the turntable after the last spin, used as the start value of the next
     * rotation so the wheel does not jump back to zero.
     */
    private var currentAngle: Float = 0f
    /**
     * Coin balance last shown, the start value for the next count-up animation.
     */
    private var coinValue: Float = 0f
    private var rotateAnimator: AnimController? = null
    /**
     * Current stage items; the item click reads it at click time, so it follows itemsData updates.
     */
    var prizeList: List<PlanSettings.PlanItem> = ArrayList()

    val dialogHelper by lazy {
        DialogHelper(this)
    }

    /**
     * Taken from the activity's store, so the instance and its LiveData are shared with anything
     * else in the same activity and outlive this view.
     */
    val viewModel: LotteryViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LotteryViewModel::class.java)
    }

    // 金币数值动画并播放音效
    fun refreshCoin() {
        // Old and new balance give the animation range, e.g. 120 to 157 counts up over one second;
        // coinValue is moved first so a second call starts from 157.
        val oldCoin = coinValue
        val newCoin = CoinManager.getInstance().currentCoin()
        coinValue = newCoin
        valueAnimator?.start((binding as FragmentLotteryBinding).ivCoin, 1000L, oldCoin, newCoin)
        val context = requireContext()
        // The player is shared through SoundUtils and released in onDestroyView, so it is created
        // again here on first use after a new view.
        if (SoundUtils.player == null) {
            SoundUtils.player = MediaPlayer.create(context.applicationContext, R.raw.mum)
        }
        SoundUtils.player?.start()
    }

    fun logger(): LogUtils.Logger {
        return LogUtils.getLogger(LotteryFragment::class.java.simpleName)
    }

    // 根据中奖权重转动转盘到对应角度
    fun rotateTurntable(weight: Int, view: View) {
        // Each target is four full turns plus the prize sector, and currentAngle keeps the
        // remainder: 1755 = 4×360 + 315, 1620 = 4×360 + 180, 1710 = 4×360 + 270. Any other weight
        // starts no rotation and leaves currentAngle unchanged.
        when (weight) {
            15 -> {
                logger().d(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 38))
                startRotate(view, currentAngle, 1755.0f)
                currentAngle = 315.0f
            }
            25 -> {
                logger().d(O00000O_2.o0O0oOo0(byteArrayOf(), 199))
                startRotate(view, currentAngle, 1620.0f)
                currentAngle = 180.0f
            }
            60 -> {
                logger().d(O00000O_2.o0O0oOo0(byteArrayOf(), 82))
                startRotate(view, currentAngle, 1710.0f)
                currentAngle = 270.0f
            }
        }
    }

    /**
     * The prize weight doubles as its type: 60 opens the coin dialog and 25 the big reward dialog,
     * both flying coins when they call back, while 15 goes through the countdown dialog with times
     * passed on. A null or other weight shows nothing.
     */
    fun showReward(prizeType: Int?, reward: Float, times: Int = 5) {
        if (prizeType == 60) {
            val dialog = CoinRewardDialog.newInstance(reward)
            dialogHelper.show(
                dialog, parentFragmentManager,
                o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 78)
            ) { flyCoin() }
        } else if (prizeType == 15) {
            showCountdownDialog(times, reward)
        } else if (prizeType == 25) {
            val dialog = BigRewardDialog.newInstance(reward)
            dialogHelper.show(
                dialog, parentFragmentManager,
                O00000O_2.o0O0oOo0(byteArrayOf(), 124)
            ) { flyCoin() }
        }
    }

    fun isAutoLottery(): Boolean {
        // Missing plan data counts as auto mode off.
        return viewModel.planData.value?.enabled == true
    }

    // 金币飞向顶部金币栏
    fun flyCoin() {
        // The source coin image is made visible first, since the flight starts from it.
        if ((binding as FragmentLotteryBinding).ivCoin.visibility != View.VISIBLE) {
            (binding as FragmentLotteryBinding).ivCoin.visibility = View.VISIBLE
        }
        val lotteryBinding = binding as FragmentLotteryBinding
        // Flies from this screen's coin image to the coin bar's image inside rlContainer; the
        // balance animation only runs from the completion callback.
        FlyCoinUtils.fly(
            lotteryBinding.rlContainer,
            lotteryBinding.ivCoin,
            lotteryBinding.coinView.binding.ivCoin,
            4
        ) { refreshCoin() }
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    fun startRotate(view: View, vararg values: Float) {
        // Values are passed through as animation keyframes over two seconds, e.g. (currentAngle,
        // 1755f); nothing happens once onDestroyView has cleared the controller.
        rotateAnimator?.start(view, 2000L, *values)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return FragmentLotteryBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        viewModel.view.d(O00000O_2.o0O0oOo0(byteArrayOf(), 187))
        // Loads plan data over HTTP; the consumers run on the main thread and hand results or load
        // errors to the view model, and the returned subscription is passed to dispatchEvent.
        viewModel.dispatchEvent(
            HttpClient.getInstance()
                .get(O00000O_2.o0O0oOo0(byteArrayOf(), 48))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LotteryInfoConsumer(viewModel), LotteryErrorConsumer(viewModel))
        )
        AdManager.showAd(
            o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 83),
            (binding as FragmentLotteryBinding).layoutLottery.flAd,
            this,
            onAdStatus = {}
        )

        // 转盘动画，结束后按当前奖品弹出奖励
        val rotationType = AnimType.ROTATION
        // The animation controller hands this block a LiveData. Each value it posts shows the
        // reward for currentPrize, with the amount drawn at random from the prize range: e.g.
        // 20..50 may give 37f, or 0f when no prize is held.
        val rotationBlock = { data: MutableLiveData<Any> ->
            data.observe(this, Observer {
                val prize = currentPrize
                showReward(prize?.weight, (prize?.value?.random() ?: 0).toFloat())
            })
        }
        // The controller is chosen by enum ordinal, so these branches rely on AnimType listing
        // translation, rotation, alpha and value in that order; ROTATION picks the rotation
        // controller.
        rotateAnimator = when (rotationType.ordinal) {
            0 -> TranslationAnimController(this, rotationBlock)
            1 -> RotationAnimController(this, rotationBlock)
            2 -> AlphaAnimController(this, rotationBlock)
            3 -> ValueAnimController(this, rotationBlock)
            else -> throw NoWhenBranchMatchedException()
        }

        // 金币数值动画
        val valueType = AnimType.VALUE
        // Values posted by the count-up controller are observed but ignored.
        val valueBlock = { data: MutableLiveData<Any> ->
            data.observe(this, Observer { })
        }
        valueAnimator = when (valueType.ordinal) {
            0 -> TranslationAnimController(this, valueBlock)
            1 -> RotationAnimController(this, valueBlock)
            2 -> AlphaAnimController(this, valueBlock)
            3 -> ValueAnimController(this, valueBlock)
            else -> throw NoWhenBranchMatchedException()
        }

        (binding as FragmentLotteryBinding).coinView.setOnClickListener {
            LocalBroadcastManager.getInstance(AppGlobals.baseAppComponent.context())
                .sendBroadcast(Intent(O00000O_2.o0O0oOo0(byteArrayOf(), 92)))
        }

        // Each plan update rebuilds the adapter from a copy of the item list. The copy shares the
        // item objects, so in-place progress changes still show after notifyDataSetChanged.
        viewModel.planData.observe(this, Observer { info ->
            updateResidueView()
            prizeList = info.items
            prizeAdapter = LotteryProgressAdapter(prizeList.toMutableList())
            // Horizontal grid with three rows.
            val manager = GridLayoutManager(requireContext(), 3, GridLayoutManager.HORIZONTAL, false)
            (binding as FragmentLotteryBinding).layoutLottery.rvPrize.layoutManager = manager
            (binding as FragmentLotteryBinding).layoutLottery.rvPrize.adapter = prizeAdapter
            // Tapping a finished stage item only plays the coin flight.
            prizeAdapter?.setOnItemClickListener { _, _, position ->
                if (prizeList[position].done) {
                    flyCoin()
                }
            }
            prizeAdapter?.setOnItemChildClickListener(LotteryItemClickListener(this))
        })
        viewModel.progressData.observe(this, Observer<Int>(LotteryRefreshAction(this)))
        viewModel.itemsData.observe(this, Observer<List<PlanSettings.PlanItem>> { list ->
            prizeList = list
            prizeAdapter?.notifyDataSetChanged()
        })
        val lastPrize = viewModel.eventData.value // a prize drawn before this view was made is not spun again
        viewModel.eventData.observe(this, Observer<WeightedList.WeightedItem<IntRange>> { prize ->
            if (prize === lastPrize) return@Observer
            logger().d(O00000O_2.o0O0oOo0(byteArrayOf(), 74) + prize.weight)
            currentPrize = prize
            rotateTurntable(prize.weight, (binding as FragmentLotteryBinding).layoutLottery.ivTurntable)
        })
        (binding as FragmentLotteryBinding).layoutLottery.residueDegreeView
            .setSwitchListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
                viewModel.planData.value?.enabled = isChecked
                // The flag is written into the current plan object before loadPlan is called; with
                // no plan loaded the toggle changes nothing in it.
                viewModel.loadPlan()
            })

        val startView = (binding as FragmentLotteryBinding).layoutLottery.ivStart
        // throttleFirst lets through the first tap in each one-second window and drops the rest,
        // so quick repeated taps start one spin.
        startView.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!AdState.isReady) {
                    ToastUtils.show(requireContext(), getString(R.string.suk))
                } else {
                    if ((binding as FragmentLotteryBinding).layoutLottery.guideView.visibility == View.VISIBLE) {
                        (binding as FragmentLotteryBinding).layoutLottery.guideView.visibility = View.GONE
                    }
                    // Without a progress value the count starts at 30, so the first tap leaves 29.
                    // A count of 0 gives -1, which is written to storage along with a toast event,
                    // and no draw happens.
                    val count = viewModel.progressData.value ?: 30
                    val remain = count - 1
                    if (remain < 0) {
                        MmkvStore.getInstance().mmkv
                            .encode(O00000O_2.o0O0oOo0(byteArrayOf(), 133), remain)
                        viewModel.stateLiveData.value =
                            ToastEvent(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 27))
                    } else {
                        EventReporter.onEvent(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 213))
                        viewModel.progressData.value = remain
                        // 按权重抽取奖励区间，权重同时决定奖品类型
                        val prizes = WeightedList<IntRange>()
                        // The three weights add to 100, and each weight also selects the dialog in
                        // showReward; posting the pick to eventData makes the observer spin the
                        // wheel.
                        prizes.add(WeightedList.WeightedItem(IntRange(20, 50)), 60)
                        prizes.add(WeightedList.WeightedItem(IntRange(60, 70)), 15)
                        prizes.add(WeightedList.WeightedItem(IntRange(150, 200)), 25)
                        viewModel.eventData.value = prizes.pick()
                        val info = viewModel.planData.value
                        if (info != null) {
                            // completed holds the spins left, which updateResidueView shows. With
                            // total 30 and remain 29, used is 1.
                            info.completed = remain
                            val used = info.total - remain
                            val logger = viewModel.view
                            val builder = StringBuilder()
                            o0ooooO0.ooOoOo.o0.O000.O000.o0o0O0o0(byteArrayOf(), 38, builder, used)
                            logger.d(builder.append(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 66)).toString())
                            // 按已抽次数累计各阶段进度
                            if (used < 6) {
                                // Starting from zero progress and total 30: used 1 to 5 fills the
                                // first stage to 5, used 6 to 15 fills the second to 10, and used
                                // 16 to 30 fills the third to 15. Each stage is marked done as it
                                // reaches its goal, and at used 31 or more no stage changes.
                                val progress = info.items[0]
                                if (++progress.progress == 5) {
                                    progress.done = true
                                }
                                viewModel.itemsData.value = info.items
                            } else if (used < 16) {
                                val progress = info.items[1]
                                if (++progress.progress == 10) {
                                    progress.done = true
                                }
                                viewModel.itemsData.value = info.items
                            } else if (used < 31) {
                                val progress = info.items[2]
                                // The third stage is capped at 30, while done is set at exactly
                                // 15.
                                if (info.items[2].progress < 30) {
                                    info.items[2].progress++
                                }
                                if (progress.progress == 15) {
                                    progress.done = true
                                }
                                viewModel.itemsData.value = info.items
                            }
                        }
                        // Saved after every spin, whether or not plan data was present.
                        viewModel.savePlan(viewModel.planData.value)
                    }
                }
            })

        // Any balance change reruns the count-up with sound.
        CoinManager.getInstance().coinLiveData().observe(this, Observer<Float> {
            refreshCoin()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Controllers are dropped with the view, so startRotate and refreshCoin animate nothing
        // until initView runs again.
        valueAnimator = null
        rotateAnimator = null
        // Released and cleared so refreshCoin makes a fresh player for the next view.
        SoundUtils.player?.release()
        SoundUtils.player = null
    }

    override fun onResume() {
        super.onResume()
        // Marks the lottery model as active on each resume.
        ModelManager.setModel(Model.LOTTERY)
    }

    override fun onCreateViewHook() {
        // Reports the screen's open event and binds the view model into the layout for data
        // binding.
        EventReporter.onEvent(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 45))
        (binding as FragmentLotteryBinding).setViewModel(viewModel)
    }

    /** The residue view shows the info's spins left and auto-spin switch. */
    fun updateResidueView() {
        // With no plan loaded the view is left as is.
        val info = viewModel.planData.value ?: return
        (binding as FragmentLotteryBinding).layoutLottery.residueDegreeView.autoNum = info.completed
        (binding as FragmentLotteryBinding).layoutLottery.residueDegreeView.autoLottery = info.enabled
    }

    /** The residue view shows the spins left as counted now. */
    fun updateSpinCount() {
        // Left unchanged while progressData holds no value.
        viewModel.progressData.value?.let { (binding as FragmentLotteryBinding).layoutLottery.residueDegreeView.autoNum = it }
    }

    fun showCountdownDialog(times: Int, reward: Float) {
        // The countdown gets times, which is 5 by default from showReward. A result of -1 shows
        // the plain coin result dialog for the same reward and then the coin flight. Any other
        // result skips that dialog; in auto mode it clicks start again, which goes through the
        // same throttle, ad check and spin count as a tap.
        val dialog = CountdownRewardDialog.newInstance(times)
        dialogHelper.show(
            dialog, parentFragmentManager,
            O00000O_2.o0O0oOo0(byteArrayOf(), 154)
        ) { result: Int ->
            if (result == -1) {
                val resultDialog = RewardResultDialog.newInstance(reward)
                dialogHelper.show(
                    resultDialog, parentFragmentManager,
                    o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 93)
                ) { flyCoin() }
            } else {
                // 自动抽奖时继续下一次
                if (isAutoLottery()) {
                    (binding as FragmentLotteryBinding).layoutLottery.ivStart.performClick()
                }
                // The balance is refreshed for every result other than -1, whether auto mode is on
                // or off.
                refreshCoin()
            }
        }
    }

    override fun onFirstResume() {
    }
}
