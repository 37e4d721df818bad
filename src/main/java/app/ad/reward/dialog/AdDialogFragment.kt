/*
 * Shows an ad in a dialog pinned to the top of the screen, with a skip button that appears only
 * after a four-tick countdown. onActivityCreated sets everything up: it starts the countdown on
 * adTimer, dispatches an event, asks AdManager to show an ad inside adContainer, and installs the
 * skip and close handlers. Both handlers end the dialog with result code -2. onDestroyView
 * disposes the countdown, and onStart adjusts the window gravity.
 */
package app.ad.reward.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.listener.AdManager
import app.bootstrap.EventDispatcher
import app.databinding.AdDialogBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.concurrent.TimeUnit

class AdDialogFragment : BindingDialogFragment<AdDialogBinding>() {
    /**
     * Holds the countdown subscription; it is created on demand and set back to null once
     * disposed.
     */
    private var adTimer: io.reactivex.rxjava3.disposables.CompositeDisposable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdDialogBinding {
        return AdDialogBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Hidden at first; the countdown subscriber makes it visible on the last tick.
        binding.skipButton.setVisibility(View.GONE)
        // A new container is needed after onDestroyView, because a disposed CompositeDisposable
        // would at once dispose anything added to it.
        if (adTimer == null) adTimer = io.reactivex.rxjava3.disposables.CompositeDisposable()
        adTimer?.let { timer ->
            val countDownTime = 4L
            // Tick once per second, counting down before the skip button appears
            timer.add(io.reactivex.rxjava3.core.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(countDownTime)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.from(oOO0OO00.O000.O000.oo0ooo00.O000.OooOoOO_3::dispatch))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { elapsed ->
                    binding.countdownText.text = (countDownTime - elapsed - 1).toString()
                    // With countDownTime 4 the ticks are 0 to 3, so the text reads 3, 2, 1; on
                    // tick 3 the "0" is replaced by empty text and the skip button shows.
                    if (elapsed == countDownTime - 1) {
                        binding.countdownText.text = ""
                        binding.skipButton.setVisibility(View.VISIBLE)
                    }
                }
            )
        }

        EventDispatcher.dispatch(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 222), mapOf(
            o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 238) to
                o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 205)))
        // Only the AD_PRESENTED status sends a further event; every other status is ignored.
        AdManager.showAd(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 9), binding.adContainer, this) { status ->
            if (status == AdStatus.AD_PRESENTED) {
                EventDispatcher.dispatch(ooO0OoOo.oOO00oO0.O00000O_2.o0O0oOo0(byteArrayOf(), 77),
                    mapOf(ooO0OoOo.oOO00oO0.O00000O_2.o0O0oOo0(byteArrayOf(), 85) to
                        ooO0OoOo.oOO00oO0.O00000O_2.o0O0oOo0(byteArrayOf(), 48)))
            }
            Unit
        }

        binding.skipButton.setOnClickListener { v ->
            EventDispatcher.dispatch(ooO0OoOo.oOO00oO0.O00000O_2.o0O0oOo0(byteArrayOf(), 217),
                mapOf(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 193) to
                    ooO0OoOo.oOO00oO0.O00000O_2.o0O0oOo0(byteArrayOf(), 248)))
            // dismissAllowingStateLoss avoids the exception that a plain dismiss throws after the
            // state has been saved.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
        binding.closeButton.setOnClickListener { v ->
            EventDispatcher.dispatch(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 140),
                mapOf(ooO0OoOo.oOO00oO0.O00000O_2.o0O0oOo0(byteArrayOf(), 172) to
                    ooO0OoOo.oOO00oO0.O00000O_2.o0O0oOo0(byteArrayOf(), 130)))
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending ticks so the subscriber never writes to the binding of a destroyed view.
        if (adTimer != null) adTimer!!.dispose()
        adTimer = null
    }

    override fun onStart() {
        super.onStart()
        // The safe calls make this a no-op when there is no dialog or window yet.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    companion object {
        val TAG: String = ooO0OoOo.oOO00oO0.O00000O_2.o0O0oOo0(byteArrayOf(), 108)
    }
}
