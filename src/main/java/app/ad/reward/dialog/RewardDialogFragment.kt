/*
 * Shows a reward dialog pinned to the top of the screen. onActivityCreated reads the amount from
 * the arguments, shows it as text and on the gold view, wires listeners, shows an ad and starts a
 * four-tick countdown held in a CompositeDisposable that onDestroyView disposes and clears.
 */
package app.ad.reward.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ad.listener.AdManager
import app.anim.transition.LottieConfig
import app.databinding.RewardButtonBinding
import app.bootstrap.EventDispatcher as EventTracker
import app.util.text.codec.TextDecoder
import com.android.oiactsfs.llctsspeed.R
import core.text.StringDecoder
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.kotlin.subscribeBy

// 奖励弹框
class RewardDialogFragment : BindingDialogFragment<RewardButtonBinding>() {

    /**
     * Stays 0 when there are no arguments or no float under the key.
     */
    var goldAmount = 0F

    /**
     * Built on first access; ArrowAlignListener starts the fly animation through it.
     */
    val viewModel by lazy {
        LottieConfig()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RewardButtonBinding {
        return RewardButtonBinding.inflate(inflater, container, false)
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventTracker.track(StringDecoder.decode(byteArrayOf(), 230))
        // Lets code holding the gold view reach this fragment through tag R.id.uzg.
        binding.goldView.setTag(R.id.uzg, this)

        goldAmount = arguments?.getFloat(StringDecoder.decode(byteArrayOf(), 186), 0f) ?: 0f
        // Float formatting: 1.5F gives "+1.5元", and 2F gives "+2.0元".
        val rewardText = SpannableString(
                "${'+'}${goldAmount}${'元'}"
        )
        // The looked-up text must occur in rewardText: indexOf returns -1 otherwise, which setSpan
        // rejects.
        val rewardGoldIndex = rewardText.indexOf(StringDecoder.decode(byteArrayOf(), 252))
        rewardText.setSpan(AbsoluteSizeSpan(20, true), rewardGoldIndex, rewardText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvReward.text = rewardText
        binding.actionView.setOnClickListener(
            AppInstallPopupScenes(
                this
            )
        )
        binding.dismissButton.setOnClickListener(DismissDialogClickListener(this))
        binding.dismissButton.addOnLayoutChangeListener(ArrowAlignListener(this))
        AdManager.showAd(StringDecoder.decode(byteArrayOf(), 253), binding.adContainer, this, onAdStatus = AdStatusHandler(this))
        binding.goldView.setGoldNum(goldAmount)
        // Created only when absent, since onDestroyView nulls it; the ticks carry 0 to 3, with the
        // first sent at once.
        if (subscription == null) {
            subscription = io.reactivex.rxjava3.disposables.CompositeDisposable()
        }
        // four ticks, one per second, delivered on the main thread
        subscription?.add(
            io.reactivex.rxjava3.core.Observable.interval(
                0L,
                1L,
                TimeUnit.SECONDS
            )
                .take(4L)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.from(oOO0OO00.O000.O000.oo0ooo00.O000.OooOoOO_3::dispatch))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownTextAction(this, 4L))
        )
    }

    var subscription: io.reactivex.rxjava3.disposables.CompositeDisposable? = null
    override fun onDestroyView() {
        super.onDestroyView()
        // A disposed CompositeDisposable also disposes anything added later, so it is nulled for
        // the next onActivityCreated to replace.
        subscription?.dispose()
        subscription = null
    }

    override fun onStart() {
        super.onStart()
        // Each ?. skips the change when there is no dialog or window yet.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    override fun onDestroyed() {
    }

    companion object Factory {
        init {
            StringDecoder.decode(byteArrayOf(), 50)
            StringDecoder.decode(byteArrayOf(), 243)
        }

        /**
         * The amount goes into a fresh arguments Bundle for onActivityCreated to read.
         */
        fun newInstance(amount: Float): RewardDialogFragment {
            val args = Bundle()
            args.putFloat(TextDecoder.decode(byteArrayOf(), 159), amount)
            val fragment = RewardDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
