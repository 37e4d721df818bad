/*
 * Runs the battery charge screen on top of the shared ad fragment base, using the charge layout
 * binding for its views. When the activity is created, it does several setup steps. It waits for
 * the image view to be posted, then shows a fullscreen, non-cancelable help popup and wires a
 * click toggle to it. It binds an activity-scoped view model and starts its time updates, fades
 * the text on each pause, and adds a routed child fragment only on first creation. It also
 * observes a shared live data and runs a check pipeline that loads on background threads and
 * delivers on the main thread.
 */
package app.battery.charge.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import com.android.oiactsfs.llctsspeed.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.launch

import app.ad.core.fragment.BaseAdFragment
import app.startup2.ChargeLayoutBinding
import app.clock.TimeTicker
import app.feature.check.ForceShowRouter
import app.feature.check.CheckSourceMapper
import app.feature.check.CheckItemMapper
import app.feature.check.CheckItemTransform
import app.feature.check.CheckResultConsumer
import app.router.Router
import app.lifecycle3.LifecycleCallbacks
import app.lifecycle.support.LifecycleBinder
import app.battery.charge.log.ChargeScreenLog
import app.battery.charge.screen.popup.DialogParams
import app.ui.animation.FadeAnimator
import app.codec.text.strings.core.StringDecoder

class BatteryChargeScreenFragment : BaseAdFragment() {
    companion object {}

    override fun onReady() {
        // Do nothing
    }

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ChargeLayoutBinding.inflate(layoutInflater, container, false)
    }

    /**
     * The cast holds only because createBinding inflates a ChargeLayoutBinding, so the two must
     * change together.
     */
    private val chargeBinding: ChargeLayoutBinding
        get() = super.getBinding() as ChargeLayoutBinding

    /**
     * Scoped to the activity, so fragments of the same activity share one instance; the first
     * access must come after attachment, or requireActivity throws.
     */
    private val viewModel: TimeTicker by lazy {
        ViewModelProvider(requireActivity()).get(TimeTicker::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        chargeBinding.chargeText.setText(StringDecoder.decode(byteArrayOf(), 8))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val imageView = chargeBinding.chargeImage
        // Posting defers the popup until the view is attached, and the fragment may detach before
        // the runnable runs, so the context check keeps requireContext from throwing.
        imageView.post {
            if (context != null) {
                val helpPopup = DialogParams()
                helpPopup.cancelable = false
                helpPopup.context = requireContext()
                helpPopup.title = null
                helpPopup.layoutRes = R.layout.gzh

                helpPopup.fullscreen = true
                helpPopup.helpBinder = HelpButtonBinder(this@BatteryChargeScreenFragment)
                helpPopup.dismissListener = PopupDismissListener(imageView)

                helpPopup.show()

                // The listener is set only after the popup exists, so a click before this runnable
                // has run does nothing.
                imageView.setOnClickListener(ChargeButtonClickListener(helpPopup, imageView))
            }
        }

        chargeBinding.controller = viewModel
        // lifecycleScope follows the fragment's own lifecycle, not the view's, so the update can
        // outlive a destroyed view.
        lifecycleScope.launch {
            viewModel.updateTimes()
        }

        // Decode the XOR-chained bytes
        val bytes = byteArrayOf()
        // Walking down from the end means each bytes[i - 1] still holds its undecoded value when
        // bytes[i] is XORed with it; an upward loop would chain already decoded bytes.
        for (i in 26 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 74).toByte()
        ChargeScreenLog.log().i(String(bytes, Charsets.UTF_8))

        // A single animator is captured by the observer below, so pause restarts it and destroy
        // cancels that same instance.
        val animator = FadeAnimator().apply {
            duration = 2800L
        }

        LifecycleBinder.observe(viewLifecycleOwner.lifecycle, object : LifecycleCallbacks {
            override fun onCreate(owner: LifecycleOwner) {
            }

            override fun onStart(owner: LifecycleOwner) {
            }

            override fun onResume(owner: LifecycleOwner) {
            }

            override fun onPause(owner: LifecycleOwner) {
                animator.start(chargeBinding.chargeText)
            }

            override fun onStop(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // The safe call covers the case where the view is destroyed without ever pausing,
                // so no animation was started.
                animator.animator?.cancel()
            }
        })

        val fragment = Router.getInstance().createFragment(0, StringDecoder.decode(byteArrayOf(), 98))
        // On recreation the child FragmentManager restores the earlier child itself, so adding
        // again when state exists would stack a duplicate.
        if (fragment != null && savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(com.qq.e.R.id.container, fragment, StringDecoder.decode(byteArrayOf(), 196))
                .commit()
        }

        val observer = WeatherObserver<Any>(this)
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // re-added on the next onActivityCreated.
        ForceShowRouter.mutableLiveData0.observe(viewLifecycleOwner, observer)

        // Load on the io scheduler, deliver results on the main thread
        Flowable.just(1)
            .flatMap(CheckSourceMapper)
            .subscribeOn(Schedulers.io())
            .toObservable()
            .flatMap(CheckItemMapper)
            .map(CheckItemTransform)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckResultConsumer)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHidden() {
    }
}
