/*
 * Shows a welcome confirmation dialog that cannot be cancelled, with clickable links added to its
 * body text and two buttons that record the user's choice. createBinding inflates the layout and
 * wires the buttons, and onActivityCreated later rewrites the text, so binding must already be set
 * by then. Confirm dispatches an event, returns RESULT_OK, stores the current time and notifies
 * ServiceDelegate. Cancel dispatches an event and returns -2. Both then close the dialog.
 */
package app.feedback.data

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.EventDispatcher
import app.lifecycle.databinding.WelcomeConfirmBinding
import app.plugin.api.ServiceDelegate
import o0ooooO0.o0.storage.prefs.SettingsStore
import app.base.dialog.BaseBindingDialogFragment
import app.base.kit.core.storage.kv.KeyValueStore as Tracker
import app.base.core.env.ScreenInfo as ScreenMetrics
import ooO0OoOo.oOO00oO0.O00000O_2
import app.util.text.TextDecoder
import kotlin.math.roundToInt

class WelcomeDialog : BaseBindingDialogFragment() {

    lateinit var binding: WelcomeConfirmBinding

    /**
     * Scoped to the activity, so the instance is shared with others using the same provider;
     * NewInstanceFactory relies on the formatter's no-argument constructor.
     */
    private val viewModel: LinkSpanFormatter by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LinkSpanFormatter::class.java)
    }

    override fun getPeekHeight(): Int {
        // For example, a 2000 px tall screen gives a peek height of 1600.
        return (ScreenMetrics.heightPx() * 0.8f).roundToInt()
    }

    override fun clearState() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The layout's own text is replaced with the linked copy.
        binding.contentText.setText(viewModel.linkify(binding.contentText.text))
        // Without LinkMovementMethod the clickable spans would be drawn but would never receive
        // taps.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        EventDispatcher.dispatch(TextDecoder.decode(byteArrayOf(), 101), mapOf(TextDecoder.decode(byteArrayOf(), 114) to TextDecoder.decode(byteArrayOf(), 144)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot dismiss it, so only the two buttons close it.
        setCancelable(false)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WelcomeConfirmBinding.inflate(inflater, container, false)
        binding.confirmButton.setOnClickListener {
            EventDispatcher.dispatch(TextDecoder.decode(byteArrayOf(), 12), mapOf(O00000O_2.o0O0oOo0(byteArrayOf(), 207) to TextDecoder.decode(byteArrayOf(), 22)))
            finishWithResult(Activity.RESULT_OK)
            // One timestamp is captured so the settings store and the tracker receive the same
            // value.
            val now = System.currentTimeMillis()
            SettingsStore.getInstance().setLastPrepareTime(now)
            Tracker.track(O00000O_2.o0O0oOo0(byteArrayOf(), 211), now)
            ServiceDelegate.onConfirmed()
            // Allowing state loss lets the dismissal go through even if the host has already saved
            // its state.
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            EventDispatcher.dispatch(O00000O_2.o0O0oOo0(byteArrayOf(), 28), mapOf(O00000O_2.o0O0oOo0(byteArrayOf(), 229) to TextDecoder.decode(byteArrayOf(), 167)))
            // -2 differs from both RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell
            // this choice apart from a plain cancellation.
            finishWithResult(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }
}
