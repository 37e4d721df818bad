/*
 * Dialog fragment that shows a gold amount as a styled "+amount元" title and runs a one-second tick
 * sequence. newInstance puts the amount into the arguments bundle; onActivityCreated reads a float
 * argument, wires the close and dismiss clicks, and subscribes a four-tick interval whose values
 * go to TickHandler. The subscription lives in a CompositeDisposable that onDestroyView disposes
 * and clears, so each new view starts its own sequence.
 */
package app.ad.reward.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CountdownBinding
import app.storage.kv.AdTracker
import app.util.codec.StringDecoder
import app.util.text.TextBuilder
import com.android.oiactsfs.llctsspeed.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import lib.codec.BytesDecoder
import java.util.concurrent.TimeUnit

class GoldRewardDialog : BindingDialogFragment<ViewDataBinding>() {

    var goldAmount: Float = 0f
    /**
     * Created in onActivityCreated and set back to null in onDestroyView.
     */
    private var countdownDisposable: CompositeDisposable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return CountdownBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (binding as CountdownBinding).goldView.setTag(R.id.uzg, this)
        AdTracker.logStop()

        // Falls back to 0 both when there are no arguments and when the key holds no float.
        goldAmount = arguments?.getFloat(StringDecoder.fromBytes(byteArrayOf(), 30), 0f) ?: 0f

        val title: SpannableString = SpannableString(
            TextBuilder.newBuilder('+').append(goldAmount).append('元').toString()
        )
        // The size span runs from the first match of the decoded text to the end of the title.
        val spanStart: Int = title.indexOf(StringDecoder.fromBytes(byteArrayOf(), 156))
        // The size is 20 dp because the dip flag is true; flag 33 is SPAN_EXCLUSIVE_INCLUSIVE.
        title.setSpan(AbsoluteSizeSpan(20, true), spanStart, title.length, 33)

        (binding as CountdownBinding).titleText.text = title

        (binding as CountdownBinding).rootFrame.setOnClickListener(CloseClickListener(this))
        (binding as CountdownBinding).iconImage.setOnClickListener(FragmentDismissListener(this))
        (binding as CountdownBinding).goldView.setGoldNum(goldAmount)

        // An existing container is kept, so a repeated call adds another subscription to it
        // instead of replacing it.
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }

        countdownDisposable?.also { disposables ->
            val totalCount: Long = 4
            // Emits 0, 1, 2 and 3 one second apart, starting at once; timing runs on the io
            // scheduler and the values reach TickHandler on the main thread.
            val flowable: Flowable<Long> = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(totalCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            disposables.add(flowable.subscribeBy(onNext = TickHandler(this, totalCount)))
        }
    }

    /**
     * Left empty; the subscription is released in onDestroyView.
     */
    override fun onDestroyed() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the interval once the view is gone; nulling lets the next
        // onActivityCreated build a new container.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    companion object Factory {
        init {
            // Decoded when the class is loaded; the results are not used.
            BytesDecoder.fromBytes(byteArrayOf(), 87)
            BytesDecoder.fromBytes(byteArrayOf(), 41)
        }

        /**
         * Putting the amount in the arguments keeps it across fragment recreation.
         */
        fun newInstance(goldAmount: Float): GoldRewardDialog {
            return GoldRewardDialog().apply {
                arguments = Bundle().apply {
                    putFloat(StringDecoder.fromBytes(byteArrayOf(), 48), goldAmount)
                }
            }
        }
    }
}
