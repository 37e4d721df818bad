/*
 * Splash screen built on BaseAdFragment. It inflates a SplashBinding and binds the activity-scoped
 * TimeTicker view model. After layout it wires a popup to the action image. It also observes
 * BatteryMonitor for the view lifecycle, replays a 2800 ms title animation on each resume, loads
 * an ad into the ad container, and in initData loads an animation composition routed through
 * AppStateViewModel's loading transformer.
 */
package app.speed.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.ui.animation.FadeAnimator as AnimatorHelper
import app.base.core.anim.loader.AnimationObservable
import app.base.core.anim.loader.AnimationRequest
import app.base.core.view.fragment.ad.BaseAdFragment
import app.base.core.view.fragment.state.AppStateViewModel
import app.lifecycle.support.LifecycleBinder as LifecycleExt
import app.lifecycle3.LifecycleCallbacks
import app.ad.core.actions.AdLoader
import ad.container.ViewGroupAdContainerFactory
import app.battery.monitor.BatteryMonitor
import app.clock.TimeTicker
import app.speed.ui.binding.SplashBinding
import app.battery.charge.screen.popup.DialogParams
import app.apps.Tracker
import app.util.text.codec.xor.decoder.TextDecoder
import com.android.oiactsfs.llctsspeed.R
import io.reactivex.rxjava3.kotlin.subscribeBy
import runtime.strings.StringDecoder
import app.speed.ui.splash.ExitButtonBinder as DismissCallback
import app.speed.ui.splash.PopupDismissListener as ShowCallback
import app.speed.ui.splash.ProgressObserver as BatteryStateObserver
import app.speed.ui.splash.LoadingViewHolder as AdLifeStateListener
import app.speed.ui.splash.EventConsumer as AdPopupCallback

class SplashFragment : BaseAdFragment<SplashBinding>() {

    /**
     * Scoping to requireActivity() gives every fragment in the same activity one shared
     * TimeTicker. The lazy lookup waits until first use, after attach.
     */
    private val viewModel2 by lazy { ViewModelProvider(requireActivity()).get(TimeTicker::class.java) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding: SplashBinding = DataBindingUtil.inflate(inflater, R.layout.u6, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Tracker.trackEvent(TextDecoder.decode(byteArrayOf(), 77))
        val view = binding<SplashBinding>().actionImage
        // Posting defers popup setup until the image has been laid out. The context check skips
        // setup if the fragment detached before the runnable ran, where requireContext would
        // throw.
        view.post {
            if (context != null) {
                val dialog = DialogParams()
                dialog.dimEnabled = false
                dialog.context = requireContext()
                dialog.contentView = null
                dialog.layoutId = R.layout.xyc
                dialog.focusable = true
                dialog.onDismissListener = DismissCallback(this)
                dialog.onShowListener = ShowCallback(view)
                // build() runs after every field is set and before the click listener is attached,
                // so the first tap finds a built dialog.
                dialog.build()
                view.setOnClickListener(ClickListener(dialog, view))
            }
        }
        binding<SplashBinding>().setViewModel(viewModel2)
        // Binding to viewLifecycleOwner ties this observation to the view's lifetime, not the
        // fragment's.
        BatteryMonitor.stateListeners.observe(viewLifecycleOwner, BatteryStateObserver(this))

        // One animator spans the view lifecycle. It starts on every resume, so the title animation
        // replays after each return, and it is cancelled on destroy.
        val animatorHolder = AnimatorHelper()
        animatorHolder.duration = 2800L
        val lifecycle = viewLifecycleOwner.lifecycle
        LifecycleExt.observe(lifecycle, object : LifecycleCallbacks {
            override fun onCreate(owner: LifecycleOwner) {
            }

            override fun onStart(owner: LifecycleOwner) {
            }

            override fun onStop(owner: LifecycleOwner) {
            }

            override fun onResume(owner: LifecycleOwner) {
                animatorHolder.start(binding<SplashBinding>().titleText)
            }

            override fun onPause(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
                animatorHolder.animator?.cancel()
            }
        })
        val adLoader = AdLoader.getInstance()
        // XOR-decode the inline string, last byte first
        val placementBytes = byteArrayOf()
        // Indices 11 down to 1 fix the length at 12 bytes. Each byte is XORed with its
        // still-encoded predecessor, then index 0 is XORed with a fixed key.
        for (index in 11 downTo 1) {
            placementBytes[index] = (placementBytes[index].toInt() xor placementBytes[index - 1].toInt()).toByte()
        }
        placementBytes[0] = (placementBytes[0].toInt() xor 132).toByte()
        val placement = String(placementBytes, Charsets.UTF_8)
        val adContainer = binding<SplashBinding>().adContainer
        // The fragment itself is passed as the activity argument, and the popup callback also
        // holds it.
        adLoader.load(
            placement,
            viewGroup = ViewGroupAdContainerFactory.create(adContainer),
            activity = this,
            adLifeState = AdLifeStateListener(),
            appInstallPopupScenes = AdPopupCallback(this),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onActivityCreated, so the title text is set before the first
        // resume animates it.
        binding<SplashBinding>().titleText.text = StringDecoder.decode(byteArrayOf(), 68)
    }

    override fun initData() {
        // XOR-decode the inline string, last byte first
        val bytes = byteArrayOf()
        for (index in 19 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 121).toByte()
        val request = AnimationRequest(String(bytes, Charsets.UTF_8), "")
        val source = AnimationObservable(request)
        // The state view model's loading value is wrapped into a transformer on the animation
        // source. Loading state follows the composition load, and each emitted composition is set
        // on animationView.
        val loading = (stateViewModel.value as AppStateViewModel).loading
        val loadingAction = AppStateViewModel.LoadingAction(loading)
        val observable = source.OooOoOO(AppStateViewModel.LoadingTransformer(loadingAction))
        observable.subscribeBy { composition ->
            binding<SplashBinding>().animationView.setComposition(composition)
        }
    }

    override fun initListeners() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * This runs once when SplashFragment is first loaded, and the decoded result is not kept.
         */
        init {
            TextDecoder.decode(byteArrayOf(), 170)
        }
    }
}
