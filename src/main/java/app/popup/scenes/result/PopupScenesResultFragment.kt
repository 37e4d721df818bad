/*
 * Result page of the popup flow. When its data is set up, it logs an event and plays a Lottie
 * animation. It also shows the scene's texts from the activity-scoped view model. After a
 * countdown, it hands itself back through resultCallback with true.
 */
package app.popup.scenes.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.apps.Tracker
import app.base.ui.BaseAdFragment
import app.databinding.PopupScenesResultBinding
import app.library.model.ResultCallback
import app.mirevel.delay.PopupScenesViewModel
import app.text.TextDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import strings.StringDecoder

class PopupScenesResultFragment :
    BaseAdFragment<PopupScenesResultBinding>() {

    /**
     * Scoped to the activity, so this page shares the instance with other fragments of that
     * activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PopupScenesResultBinding {
        return PopupScenesResultBinding.inflate(
            inflater,
            container,
            false
        )
    }

    /**
     * Receives this fragment and true when the countdown ends; if left null, nothing is reported.
     */
    var resultCallback: ResultCallback<Fragment, Boolean>? = null

    override fun releaseResources() {

    }

    override fun initData() {

        // 事件统计
        Tracker.trackEventWithParams(
            viewModel.state.eventName,
            mapOf(TextDecoder.decode(byteArrayOf(), 166) to TextDecoder.decode(byteArrayOf(), 139))
        )

        fragmentScope().launch {
            // countLive is in seconds, so a value of 3 waits 3000 ms before reporting.
            delay(viewModel.state.countLive * 1000L)
            resultCallback?.onResult(this@PopupScenesResultFragment,true)
            // Cleared after the call so the result is reported at most once.
            resultCallback = null
        }

        binding.lottieView.apply {
            setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 76))
            setAnimation(StringDecoder.decode(byteArrayOf(), 79))
            playAnimation()
        }

        // getCachedViewModel builds the scene's texts only if they haven't been built yet.
        viewModel.navigator.getCachedViewModel().let {
            binding.neutralTextView.text = it.neutralText
            binding.messageView.text = it.message
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object

}
