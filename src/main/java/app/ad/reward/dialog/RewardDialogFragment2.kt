/*
 * Shows a reward dialog for an amount passed in through its arguments. When the activity is
 * created, it reads the amount, starts a four-tick countdown, adds the amount times the ChanceGame
 * count, fills the texts and starts a coin fly animation once the action button is laid out.
 * Pressing the action button loads an ad, and the ad's status decides whether to track, post a
 * dismiss or gold update through adController, or build a string. A second ad is shown into
 * rootFrame. The countdown lives from onActivityCreated until onDestroyView.
 */
package app.ad.reward.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.listener.AdManager
import app.databinding.GoldLayoutBinding
import app.decimal.settings.ChanceGame
import app.anim.transition.LottieConfig as CoinAnimConfig
import app.anim.transition.SourceTracker
import app.storage.kv.AdTracker as StatsReporter
import app.toast.util.DisplayUtil
import app.ad.reward.gold.widget.zoom
import app.base.core.common.shared.utils.CloseClickListener
import app.common.ui.dialog.base.support.DialogLayout
import app.bootstrap.EventDispatcher
import app.bootstrap.AppBootstrap as ABTestConfig
import app.strings.codec.base.impl.TextDecoder
import app.util.text.format.TextBuilder
import base.ext.ui.dp2px
import com.android.oiactsfs.llctsspeed.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import lib.strings.StringDecoder

class RewardDialogFragment2 : BindingDialogFragment<GoldLayoutBinding>() {

    /**
     * Set from the arguments in onActivityCreated, and 0f when there are no arguments or the key
     * is absent, which makes every total below 0.
     */
    var rewardAmount: Float = 0f

    /**
     * Created in onActivityCreated and disposed and cleared in onDestroyView, so a recreated view
     * gets a fresh container.
     */
    private var countdownDisposable: CompositeDisposable? = null

    /**
     * Read from ChanceGame.instance.count, then shown in the subtitle and used to scale the amount
     * that gets stored.
     */
    private var multiplier: Int = 1

    /**
     * Built with this fragment, and receives the DismissTask and GoldUpdateRunnable posts from the
     * ad load callback.
     */
    private val adController = CloseClickListener(this)

    /**
     * Lazy, so it is created only when the first layout pass of the action button starts the
     * animation.
     */
    private val coinAnim by lazy { CoinAnimConfig() }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GoldLayoutBinding {
        return GoldLayoutBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tags goldView with this fragment under R.id.uzg, so code that holds the view can reach
        // the fragment.
        binding.goldView.setTag(R.id.uzg, this)
        rewardAmount = arguments?.getFloat(TextDecoder.decode(byteArrayOf(), 196), 0f) ?: 0f

        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        // An initial delay of 0 with take(4) emits 0, 1, 2 and 3, one per second, and each tick
        // reaches CountdownTickAction on the main thread along with the total of 4.
        countdownDisposable?.add(
            Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownTickAction(this, 4L))
        )
        // 按当前模式上报事件
        when (SourceTracker.model.ordinal) {
            // Model ordinals other than 1 and 2 dispatch nothing.
            1 -> EventDispatcher.dispatch(TextDecoder.decode(byteArrayOf(), 142))
            2 -> EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 115))
        }
        // The close icon starts hidden, and its click sets result code -2 before dismissing,
        // allowing state loss if the state is already saved.
        binding.iconImage.visibility = View.GONE
        binding.iconImage.setOnClickListener {
            setResultCode(-2)
            dismissAllowingStateLoss()
        }

        // For example, rewardAmount 1.5 and count 3 add 4.5 to ChanceGame, while the price text
        // and gold view still show 1.5.
        multiplier = ChanceGame.instance.count
        binding.subtitleText.text = "$multiplier"
        // 计算总金额并保存
        val totalAmount = rewardAmount * multiplier
        ChanceGame.instance.addValue(totalAmount)
        val displayText = TextDecoder.decode(byteArrayOf(), 61) + DisplayUtil.formatFloat(rewardAmount, 2)
        binding.priceText.text = displayText
        binding.goldView.setGoldNum(rewardAmount)

        binding.actionButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Removes itself on the first layout pass, so the animation starts once and only
                // after the button has a real width.
                v.removeOnLayoutChangeListener(this)
                // Integer math, so a 300 px wide button at density 2 gives 150 - 80 = 70.
                val startX = binding.actionButton.width / 2 - requireActivity().dp2px(40)
                val endY = requireActivity().dp2px(10)
                coinAnim.startFlyAnimation(
                    binding.contentLayout,
                    binding.actionButton,
                    startX,
                    endY
                )
            }
        })
        var content = getString(R.string.z4b)
        // Adds a prefix to the button text only while ABTestConfig reports no agreement.
        if (!ABTestConfig.isAgreed()) {
            content = TextBuilder.concat(byteArrayOf(), 204, StringBuilder(), content)
        }

        binding.actionButton.text = content

        binding.actionButton.zoom(viewLifecycleOwner)
        binding.actionButton.setOnClickListener {
            // Disabled so that repeated taps cannot start another load, and nothing in this class
            // enables it again.
            binding.actionButton.isEnabled = false

            when (SourceTracker.model.ordinal) {
                1 -> EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 73))
                2 -> EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 75))
            }

            AdManager.loadAd(
                TextDecoder.decode(byteArrayOf(), 6),
                childFragmentManager
            ) { status ->
                when (status.ordinal) {
                    3 -> {
                        SourceTracker.trackModelEvent()
                        if (SourceTracker.model.ordinal == 1) {
                            EventDispatcher.dispatch(TextDecoder.decode(byteArrayOf(), 103))
                        }
                    }
                    5 -> {
                        adController.post(DismissTask(this))
                    }
                    6 -> {
                        adController.post(
                            GoldUpdateRunnable(
                                this
                            )
                        )
                    }
                    7 -> {
                        getString(R.string.kgc).apply {
                            TextBuilder.combine(byteArrayOf(), 7, this, this)
                        }
                    }
                }
            }
        }

        val container = binding.rootFrame
        // Shown as soon as the view is set up, independent of the button, and it reports only when
        // the status is SHOW_SUCCESS.
        AdManager.showAd(
            TextDecoder.decode(byteArrayOf(), 225),
            container,
            this
        ) { status ->
            if (status == AdStatus.SHOW_SUCCESS) {
                when (SourceTracker.model.ordinal) {
                    1 -> {
                        StatsReporter.logStartup()
                    }
                    2 -> EventDispatcher.dispatch(TextDecoder.decode(byteArrayOf(), 41))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the ticks that are left, so CountdownTickAction never runs after the
        // view is gone.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    override fun onStart() {
        super.onStart()

        // Done in onStart because the dialog window exists by then, and the dialog is sized by
        // DialogLayout and pinned to the top.
        dialog?.window?.setLayout(DialogLayout.width(), DialogLayout.height())
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 39)
            StringDecoder.decode(byteArrayOf(), 195)
        }

        /**
         * 创建带金额参数的实例
         */
        fun newInstance(rewardAmount: Float): RewardDialogFragment2 {
            val f = RewardDialogFragment2()
            val args = Bundle().apply {
                // Stored in the arguments bundle so it survives recreation, and onActivityCreated
                // reads it back.
                putFloat(TextDecoder.decode(byteArrayOf(), 213), rewardAmount)
            }
            f.arguments = args
            return f
        }
    }

    /**
     * Has no body, since the countdown teardown happens in onDestroyView.
     */
    override fun onDestroyed() {

    }
}
