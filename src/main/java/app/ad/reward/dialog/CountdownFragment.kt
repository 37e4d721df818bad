/*
 * Dialog fragment that runs a four-second countdown on its title and shows a hint line built from
 * the count passed in its arguments. Factory.newInstance stores the count in a Bundle, and
 * onActivityCreated reads it back, starts an Rx interval timer held in a CompositeDisposable,
 * attaches the click listeners and builds the hint. onDestroyView disposes that timer and clears
 * the field, so each new view gets a fresh one and no tick writes to a destroyed binding.
 */
package app.ad.reward.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.AnimatedBadgeBinding
import app.storage.kv.AdTracker
import app.bootstrap.AppInfoHolder
import app.text.decode.impl.core.AppStringDecoder
import app.util.text.format.TextBuilder
import com.android.oiactsfs.llctsspeed.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import strings.decoding.StringDecoder

class CountdownFragment : BindingDialogFragment<AnimatedBadgeBinding>() {

    /**
     * Null until the view is first set up and again after onDestroyView; it holds the countdown
     * subscription.
     */
    private var timerDisposable: CompositeDisposable? = null
    private var count = 5


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AnimatedBadgeBinding =
        DataBindingUtil.inflate(inflater, R.layout.pda, container, false, null)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        AdTracker.logStop()
        // Falls back to 5 when there are no arguments or the key is absent.
        count = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 242), 5)
            ?: 5
        if (timerDisposable == null) timerDisposable = CompositeDisposable()
        // The title counts down these seconds before it becomes clickable
        val seconds = 4L
        // Ticks 0 to 3 arrive one second apart, starting at once, so the title reads 3, 2, 1, then
        // briefly 0 on tick 3 before the block below clears it.
        timerDisposable?.add(
            Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { tick ->
                    binding.titleText.text = (seconds - tick - 1).toString()
                    if (tick == seconds - 1L) {
                        binding.titleText.isEnabled = true
                        binding.titleText.text = ""
                        binding.titleText.setBackgroundResource(R.drawable.j14)
                    }
                })
        )
        binding.animationView.setOnClickListener(AdLoadClickListener(this))
        binding.titleText.setOnClickListener(DismissOnClickListener(this))


        var hintStr = AppStringDecoder.decode(byteArrayOf(), 86) + count + ""
        // The extra decoded text is appended only while AppInfoHolder reports no agreement.
        if (!AppInfoHolder.isAgreed()) {
            hintStr = TextBuilder.appendDecoded(byteArrayOf(), 204, StringBuilder(), hintStr)
        }
        val spannableString = SpannableString(hintStr)
        // The single character right after the marker is enlarged to 54 dp. If the marker is
        // missing, start is -1 and the first character is enlarged instead.
        val start = spannableString.indexOf(AppStringDecoder.decode(byteArrayOf(), 39))
        spannableString.setSpan(
            AbsoluteSizeSpan(54, true),
            start + 1,
            start + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.subtitleText.text = spannableString
    }


    override fun onDestroyView() {
        super.onDestroyView()
        timerDisposable?.dispose()
        timerDisposable = null
    }

    companion object Factory {
        fun newInstance(count: Int): CountdownFragment {
            val args = Bundle()
            args.putInt(AppStringDecoder.decode(byteArrayOf(), 178), count)
            val fragment = CountdownFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyed() {

    }
}
