/*
 * Runs a scratch-card screen. initView wires view-model LiveData to the marquee and to reward
 * dialogs, then wires the checkbox, toolbar, progress animator and a throttled scratch button. The
 * button asks RewardRequestObservable for a reward when RewardConfig.isReady is set. The Lottie
 * scratch animation drives the game: its listener disables the button while it plays, and at the
 * end it spends one page, picks a weighted GameAwardType and saves the page record as JSON through
 * ApiManager's kv service. The view model is shared at activity scope, and progressAnimator exists
 * only after initView, so progress animates only from then on.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.oiactsfs.llctsspeed.R
import com.base.lib.core.api.service.ApiManager
import app.di.holder.AppComponentHolder
import app.base.common.lib.logging.api.VLog as Logger
import com.base.lib.reward.request.RewardRequest
import com.base.lib.reward.request.RewardRequestObservable
import com.game.main.common.award.AwardDialogLauncher
import app.base.mvvm.BaseBindingFragment
import app.base.mvvm.BaseViewModel
import app.base.mvvm.ErrorState as MessageEvent
import com.mc.cpyr.lib_common.config.AdState as RewardConfig
import com.mc.cpyr.lib_common.dialog.CoinRewardDialog
import com.mc.cpyr.lib_common.dialog.DialogHelper
import com.mc.cpyr.lib_common.dialog.CoinRewardDialog as DoubleRewardDialog
import app.ad.reward.dialog.CountdownFragment as RewardDialog
import com.game.main.common.ext.startBreathAnimation
import com.game.main.common.storage.progress.ScratchProgressStore
import app.anim.transition.DateUtil as DateUtils
import com.mc.cpyr.lib_common.utils.FlyCoinUtils as FlyAnimation
import com.mc.cpyr.lib_common.utils.ModelManager
import app.anim.transition.MediaPlayerHolder as SoundPlayer
import app.anim.transition.LottieConfig as ViewStateHolder
import com.mc.cpyr.lib_common.utils.anim.AnimController as ProgressAnimator
import com.mc.cpyr.lib_common.utils.anim.ValueAnimController as ValueProgressAnimator
import app.ui.marquee.listeners.MarqueeFlipStarter as MarqueeStartRunnable
import com.game.main.module.databinding.ScratchersFragmentBinding
import com.game.main.module.ui.callback.AwardDialogCallback
import com.game.main.module.ui.callback.FlyAnimationEndCallback
import com.game.main.module.ui.callback.ProgressObserver
import app.scratch.reward.MirorioRewardCallback as RewardDialogCallback
import com.game.main.module.ui.callback.RewardResultHandler
import app.scratch.reward.ButtonLayoutListener as ScratchButtonLayoutListener
import app.home.model.PageConfig as ScratchRecord
import app.home.viewmodel.ErrorMessageHandler
import app.home.viewmodel.NoOpConsumer
import app.home.viewmodel.HomeViewModel as ScratchersViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.tool.kit.common.EventReporter as EventTracker
import app.bootstrap.WeightedPool as WeightedPicker
import app.scratch.reward.FragmentRefreshAction
import app.scratch.reward.FragmentResetAction
import app.ad.reward.dialog.ActionPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ooO0OoOo.oOO00oO0.O00000O_2

@Route(path = "/mirorio/pages/home")
class MirorioFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Mirrors the cbCheck checkbox. Only the listener set in initView writes it, but it is public,
     * so other classes can read it.
     */
    var checkedState = false

    /**
     * Current scratch progress
     */
    private var scratchProgress = 0f

    /**
     * Stays null until initView builds it. updateScratchProgress calls it with a safe call, so an
     * earlier call still reloads scratchProgress but animates nothing.
     */
    private var progressAnimator: ProgressAnimator? = null

    val viewStateHolder by lazy { ViewStateHolder() }

    /**
     * Scoped to the activity through NewInstanceFactory, so every fragment of that activity gets
     * the same HomeViewModel. It is created on first access, which needs the fragment to be
     * attached because requireActivity throws otherwise.
     */
    val mirorioViewModel: ScratchersViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ScratchersViewModel::class.java)
    }

    /**
     * Created on first use. It shows the coin, gem and ticket dialogs that the initView observers
     * open.
     */
    val dialogHelper: DialogHelper by lazy { DialogHelper(this) }

    val scratchEffect by lazy { ActionPresenter(this) }

    /**
     * Attached to lottieScratch in initView. Disabling the button on start and enabling it on end
     * keeps a second scratch from starting mid-animation.
     */
    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(p0: Animator) {
        }

        override fun onAnimationEnd(p0: Animator) {
            (binding as ScratchersFragmentBinding).content.btnScratch.isEnabled = true
            val viewModel = mirorioViewModel
            // pageSize is decremented before the test. From 1 it drops to 0, which is not below
            // zero, so the award still runs. From 0 it drops to -1, and only an error MessageEvent
            // is posted to stateLiveData.
            if (--viewModel.pageSize < 0) {
                viewModel.stateLiveData.oOo00O00(MessageEvent(O00000O_2.o0O0oOo0(byteArrayOf(), 203)))
            } else {
                // index grows before the modulo test below. Going from 3 to 4 opens the dialog;
                // going from 4 to 5 awards directly.
                viewModel.index++
                viewModel.flagLive.oOo00O00(true)
                // Draws the award from the weighted pool in the config. Both casts throw
                // ClassCastException if the config holds other types.
                val type = (viewModel.getConfig().awardTypeRewards as WeightedPicker<*>).pick().get() as GameAwardType
                // Every fourth scratch opens the award dialog, the others grant the award directly
                if (viewModel.index % 4 == 0) {
                    viewModel.awardLive.oOo00O00(type)
                } else {
                    viewModel.award(type)
                }
                // Copies the decremented count into the record before it is serialised, so the
                // saved JSON matches the view model.
                viewModel.config.pageSize = viewModel.pageSize
                // messageLive gets a text with the remaining page count appended.
                viewModel.messageLive.oOo00O00(O00000O_2.o0O0oOo0(byteArrayOf(), 18) + viewModel.pageSize + "")
                val key = o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 72)
                val record = viewModel.config
                // A record from an earlier day is reset before it is saved
                if (DateUtils.isOtherDay(record.timestamp)) {
                    Logger.tag(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 238))
                        .debug(O00000O_2.o0O0oOo0(byteArrayOf(), 220) + ScratchRecord::class.java.simpleName
                                + o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 67))
                    Logger.tag(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 238))
                        .debug(O00000O_2.o0O0oOo0(byteArrayOf(), 136) + record.timestamp
                                + O00000O_2.o0O0oOo0(byteArrayOf(), 17) + System.currentTimeMillis()
                                + o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 114))
                    record.refresh()
                }
                // Serialised with the app-wide Gson after the possible refresh, so the stored JSON
                // reflects the reset record.
                val json = AppComponentHolder.baseAppComponent.gson().toJson(record)
                val kvService = ApiManager.kvService()
                // The save runs on the io scheduler and is observed on the main thread. Success is
                // ignored by NoOpConsumer, failures go to ErrorMessageHandler, and the Disposable
                // is handed to viewModel.dispatchEvent.
                viewModel.dispatchEvent(
                    kvService.saveValue(key, json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(NoOpConsumer, ErrorMessageHandler(viewModel))
                )
            }
            (binding as ScratchersFragmentBinding).content.lottieScratch.cancelAnimation()
            (binding as ScratchersFragmentBinding).content.lottieScratch.progress = 0f
        }

        override fun onAnimationCancel(p0: Animator) {
        }

        override fun onAnimationStart(p0: Animator) {
            (binding as ScratchersFragmentBinding).content.btnScratch.isEnabled = false
        }
    }

    /**
     * Gives the base class the same activity-scoped view model.
     */
    override fun getViewModel(): BaseViewModel = mirorioViewModel

    /**
     * The binding is typed as ViewDataBinding, which is why each use casts it to
     * ScratchersFragmentBinding.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding =
        ScratchersFragmentBinding.inflate(inflater, group, false)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen sets ModelManager back to
        // Model.SCRATCH.
        ModelManager.setModel(Model.SCRATCH)
    }

    /**
     * Keeps the previous value so the view animates from old to new over 1000 ms. For example, a
     * stored 0.5 after 0.25 animates 0.25 to 0.5, and the first call starts from 0f. The scratch
     * sound plays on every call.
     */
    fun updateScratchProgress() {
        val oldProgress = scratchProgress
        scratchProgress = ScratchProgressStore.get().loadProgress()
        val newProgress = scratchProgress
        progressAnimator?.start((binding as ScratchersFragmentBinding).content.ivProgress, 1000L, oldProgress, newProgress)
        playScratchEffect()
    }

    /**
     * Instance shortcut for the companion function, passing this fragment.
     */
    fun startScratchAnimation() = startScratchAnimation(this)

    /** The scratch sound. */
    fun playScratchEffect() {
        val context = requireContext()
        // One MediaPlayer is kept in SoundPlayer and built from the application context on first
        // use, and later calls reuse it. If MediaPlayer.create returns null, the safe call skips
        // playback, and the next call tries creating it again.
        if (SoundPlayer.mediaPlayer == null) {
            SoundPlayer.mediaPlayer = MediaPlayer.create(context.applicationContext, R.raw.mum)
        }
        SoundPlayer.mediaPlayer?.start()
    }

    override fun initView() {
        // Reports an event each time the view is initialised.
        EventTracker.onEvent(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 206))
        (binding as ScratchersFragmentBinding).content.setViewModel(mirorioViewModel)
        // Observed with this fragment as the lifecycle owner. An empty list leaves the marquee as
        // it is, and the flip start is posted to the view's queue rather than run at once.
        mirorioViewModel.itemsLive.observe(this, Observer<ArrayList<String>> { messages ->
            val list: List<String> = messages
            val marqueeView = (binding as ScratchersFragmentBinding).content.marqueeView
            val inAnimResId = marqueeView.inAnimResId
            val outAnimResId = marqueeView.outAnimResId
            if (!list.isEmpty()) {
                marqueeView.messages = list
                marqueeView.post(MarqueeStartRunnable(marqueeView, inAnimResId, outAnimResId))
            }
        })
        mirorioViewModel.flagLive.observe(this, Observer<Boolean> { })
        // Reached on every fourth scratch, from animatorListener. The dialog goes into
        // childFragmentManager, and AwardDialogCallback gets the fragment and the award type.
        mirorioViewModel.awardLive.observe(this, object : Observer<GameAwardType> {
            override fun onChanged(type: GameAwardType) {
                val tag = O00000O_2.o0O0oOo0(byteArrayOf(), 174)
                AwardDialogLauncher.show(tag, childFragmentManager, AwardDialogCallback(this@MirorioFragment, type))
            }
        })
        // Opens the countdown dialog built with 5. RewardDialogCallback gets the coin amount.
        mirorioViewModel.coinsLive.observe(this, Observer<Float> { value ->
            val floatValue: Float = value
            dialogHelper.show(
                RewardDialog.newInstance(5),
                parentFragmentManager,
                O00000O_2.o0O0oOo0(byteArrayOf(), 231),
                RewardDialogCallback(this, floatValue)
            )
        })
        // DoubleRewardDialog and CoinRewardDialog alias the same class, so the gem and ticket
        // dialogs differ only in their tag and callback: this one refreshes, the ticket one
        // resets.
        mirorioViewModel.gemsLive.observe(this, Observer<Float> { value ->
            val floatValue: Float = value
            dialogHelper.show(
                DoubleRewardDialog.newInstance(floatValue),
                parentFragmentManager,
                o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 88),
                FragmentRefreshAction(this)
            )
        })
        mirorioViewModel.ticketsLive.observe(this, Observer<Float> { value ->
            val floatValue: Float = value
            dialogHelper.show(
                CoinRewardDialog.newInstance(floatValue),
                parentFragmentManager,
                O00000O_2.o0O0oOo0(byteArrayOf(), 46),
                FragmentResetAction(this)
            )
        })
        (binding as ScratchersFragmentBinding).content.cbCheck.setOnCheckedChangeListener { _, isChecked ->
            checkedState = isChecked
        }
        val animType = AnimType.VALUE
        // Hands the animator a way to observe its LiveData. Each LiveData it passes is watched by
        // a ProgressObserver that has this fragment as its owner.
        val observeProgress = object : (MutableLiveData<Any>) -> Unit {
            override fun invoke(data: MutableLiveData<Any>) {
                data.observe(this@MirorioFragment, ProgressObserver<Any>(this@MirorioFragment))
            }
        }
        // Must be set before updateScratchProgress runs at the end of initView, or the first
        // progress change is not animated.
        progressAnimator = ValueProgressAnimator(this, observeProgress)
        (binding as ScratchersFragmentBinding).content.lottieScratch.addAnimatorListener(animatorListener)
        val scratchButton = (binding as ScratchersFragmentBinding).content.btnScratch
        // throttleFirst drops any tap that comes within one second of the last accepted tap.
        val buttonClicks = scratchButton.clicks().throttleFirst(1L, TimeUnit.SECONDS)
        buttonClicks.subscribeBy(onNext = object : (Unit) -> Unit {
            override fun invoke(unit: Unit) {
                // With no reward ready, the user sees a short toast and no request is made.
                if (!RewardConfig.isReady) {
                    val context = requireContext()
                    val string = getString(R.string.suk)
                    Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
                } else {
                    // The request is built from two RewardRequest arguments and passed the
                    // main-thread scheduler through ooO0OoOo.
                    val request = RewardRequestObservable(
                        RewardRequest(
                            o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 54),
                            o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 31)
                        )
                    ).ooO0OoOo(AndroidSchedulers.mainThread())
                    // Each emitted result goes to RewardResultHandler with this fragment.
                    request.subscribeBy(onNext = RewardResultHandler(this@MirorioFragment))
                }
            }
        })
        (binding as ScratchersFragmentBinding).toolbar.setToolbarListener(object : CommonHeaderToolbar.OnToolbarListener {
            // Close also sends a local broadcast through the app context after finishing the
            // activity, while back only finishes it.
            override fun onCloseClick() {
                requireActivity().finish()
                LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
                    .sendBroadcast(Intent(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 218)))
            }

            override fun onBackClick() {
                requireActivity().finish()
            }
        })
        val view: View = (binding as ScratchersFragmentBinding).content.btnScratch
        // ScratchButtonLayoutListener gets this fragment and is called on each layout change of
        // the scratch button.
        view.addOnLayoutChangeListener(ScratchButtonLayoutListener(this))
        startBreathAnimation((binding as ScratchersFragmentBinding).content.btnScratch, this)
        // Runs last, after progressAnimator exists, so the stored progress is animated from 0f and
        // the sound plays when the view opens.
        updateScratchProgress()
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Exposed as a plain static field for Java callers.
         */
        @JvmField
        val DEFAULT_INDEX = 0

        @JvmStatic
        fun startScratchAnimation(fragment: MirorioFragment) {
            val progressView = (fragment.binding as ScratchersFragmentBinding).content.ivProgress
            if (progressView.visibility != View.VISIBLE) {
                (fragment.binding as ScratchersFragmentBinding).content.ivProgress.visibility = View.VISIBLE
            }
            FlyAnimation.fly(
                (fragment.binding as ScratchersFragmentBinding).rootLayout,
                (fragment.binding as ScratchersFragmentBinding).content.ivProgress,
                (fragment.binding as ScratchersFragmentBinding).toolbar.anchorView(),
                4,
                FlyAnimationEndCallback(fragment)
            )
        }
    }
}
