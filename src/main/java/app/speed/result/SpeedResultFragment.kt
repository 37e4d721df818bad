/*
 * Shows a result screen for a navigator that lists useless APKs. initView reads the count, tip and
 * button text from the shared view model, fills a four-column grid with up to four apps, and
 * places a finger overlay over the action button once it is laid out. A click sends an event built
 * from the view model's report parameters, then passes true to the callback. Any other navigator
 * type passes false at once. The callback is cleared after each use, and onDestroyView removes the
 * overlay.
 */
package app.speed.result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tz.scenes.utils.FingerHelper
import app.mirevel.delay.PopupScenesViewModel
import app.base.ui.BaseAdFragment
import app.bootstrap.EventDispatcher
import app.common.crypto.TextDecoder
import app.dao.page.AppInfo
import app.databinding.ResultBinding
import app.popup.adapters.ThumbnailAdapter
import app.battery.popup.model.ApkUselessPopupScenes
import app.library.model.ResultCallback
import app.reflect.AdapterType
import ooO0OoOo.oOO00oO0.O00000O_2

class SpeedResultFragment : BaseAdFragment<ResultBinding>() {

    /**
     * Scoped to the hosting activity, so it shares the navigator and report parameters with other
     * screens of that activity.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    /**
     * Built on first use by AdapterFactory, which maps AppInfo items to ThumbnailAdapter.
     */
    val adapter by lazy(AdapterFactory)

    private val fingerHelper by lazy {
        FingerHelper(
            TextDecoder.decode(byteArrayOf(), 178),
            TextDecoder.decode(byteArrayOf(), 65),
            true,
            this
        )
    }

    /**
     * Kept so onDestroyView can detach the overlay; it stays null if the fragment was not visible
     * when the button was laid out.
     */
    private var overlayView: View? = null
    var callback: ResultCallback<Fragment, Boolean>? = null

    /**
     * attachToParent is false because the fragment adds the returned root view itself.
     */
    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ResultBinding {
        return ResultBinding.inflate(
            layoutInflater,
            viewGroup,
            false,
        )
    }

    override fun initView() {
        val navigator = viewModel.getNavigator()
        val recyclerView: RecyclerView = binding.rvApps
        // For any other navigator type the screen reports false at once, but the layout manager
        // and click listener below are still set.
        if (navigator !is ApkUselessPopupScenes) {
            callback?.onResult(this, false)
            callback = null
        } else {
            binding.tvCount.run {
                // 数量
                text = viewModel.getNavigator().content().count
            }
            binding.tvTip.run {
                // 核心提示
                text = viewModel.getNavigator().content().tip
            }
            binding.btnAction.run {
                // 按钮提示
                text = viewModel.getNavigator().content().buttonTip
            }
            // Waits for layout so the overlay is placed against the button's measured bounds.
            binding.btnAction.doOnLayout {
                if (isVisible) {
                    overlayView = fingerHelper.showOver(
                        binding.clContent,
                        binding.btnAction,
                        size = HELP_HEIGHT
                    )
                }
            }
            // A null list leaves the grid empty.
            navigator.getUselessApkList()?.let { list ->
                if (recyclerView.adapter == null) {
                    recyclerView.adapter = adapter
                }

                // Caps the grid at one row of four: a list of 6 shows its first 4, and a list of 3
                // shows all 3.
                adapter.items = if (list.size >= 4) list.subList(0, 4) else list
                adapter.notifyDataSetChanged()
            }
        }
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)

        binding.btnAction.setOnClickListener {
            // 正常点击
            val params = viewModel.reportParams().toMutableMap().apply {
                // toMutableMap makes a copy, so the added entry does not change the map the view
                // model returned.
                put(TextDecoder.decode(byteArrayOf(), 189), TextDecoder.decode(byteArrayOf(), 190))
            }
            // decode the event name
            val eventBytes = byteArrayOf()
            for (i in 16 downTo 1) {
                eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
            }
            eventBytes[0] = (16 xor eventBytes[0].toInt()).toByte()
            EventDispatcher.dispatch(String(eventBytes, Charsets.UTF_8), params)
            // After the callback is cleared, repeat taps still send the event but no longer report
            // a result.
            callback?.onResult(this, true)
            callback = null
        }
    }

    /**
     * Nothing to load here, because all data comes from the navigator in initView.
     */
    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removes the overlay created in initView, so it does not outlive the view.
        fingerHelper.removeFromParent(overlayView)
    }

    companion object {
        /**
         * Passed as the size of the finger overlay.
         */
        private const val HELP_HEIGHT = 130f

        init {
            O00000O_2.o0O0oOo0(byteArrayOf(), 242)
        }
    }

    /**
     * A function object, so lazy can use it as the initializer; each call builds a new AdapterType
     * with a single registration.
     */
    private object AdapterFactory : () -> AdapterType {
        override fun invoke(): AdapterType {
            return AdapterType().apply {
                register(
                    AppInfo::class,
                    ThumbnailAdapter()
                )
            }
        }
    }
}
