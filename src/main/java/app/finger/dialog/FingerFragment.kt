/*
 * Builds a popup result screen whose text, icon and buttons come from the navigator of the
 * activity-scoped PopupScenesViewModel, and points a finger overlay at the first button. initView
 * fills the binding and styles part of the result line according to the scene id. It then shows
 * the overlay at once if the first button is already laid out, or hands that step to
 * LayoutChangeListener. The two click listeners call the callback, clear it and dispatch an event.
 * onDestroyView detaches whatever overlay view the helper returned.
 */
package app.finger.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.mirevel.delay.PopupScenesViewModel
import app.common.strings.TextDecoder
import text.builder.TextBuilder
import app.library.model.TripleCallback
import app.battery.monitor.BatteryMonitor
import app.startup2.core.databinding.WeightedList as PopupScenesResultBinding
import app.base.ui.BaseAdFragment
import com.android.oiactsfs.llctsspeed.R
import com.tz.scenes.utils.FingerHelper
import ooO0OoOo.oOO00oO0.O00000O_2

class FingerFragment : BaseAdFragment<ViewDataBinding>() {

    /**
     * The callback is set on a plain field, not passed in fragment arguments, so only the instance
     * built here carries it.
     */
    companion object Factory {
        init {
            O00000O_2.o0O0oOo0(byteArrayOf(), 209)
        }

        fun newInstance(callback: TripleCallback<Fragment, Boolean, Int>): FingerFragment {
            val fragment = FingerFragment()
            fragment.callback = callback
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so this fragment shares one view model with that activity's
     * other users. Because of requireActivity, first access must happen while the fragment is
     * attached.
     */
    private val viewModelLazy: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            PopupScenesViewModel::class.java
        )
    }

    /**
     * Created on first use, from initView or LayoutChangeListener. onDestroyView also reads it,
     * which creates it there if no overlay was ever shown.
     */
    val fingerHelperLazy: FingerHelper by lazy {
        FingerHelper(
            TextDecoder.decode(byteArrayOf(), 153),
            O00000O_2.o0O0oOo0(byteArrayOf(), 218),
            true,
            this
        )
    }

    /**
     * Invoked with this fragment, true, and 1 or 2 for the first or second button. Each button
     * listener sets it to null after calling it, so only the first tap reports.
     */
    var callback: TripleCallback<Fragment, Boolean, Int>? = null

    /**
     * Holds the view returned by showOver. It stays null if the fragment was not visible when the
     * overlay would have been shown.
     */
    var fingerView: View? = null

    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?): ViewDataBinding {
        // The view is inflated without attaching it to root, and the !! turns a null inflate
        // result into an exception.
        return DataBindingUtil.inflate<PopupScenesResultBinding>(inflater, R.layout.b0s, root, false, null)!!
    }

    override fun initData() {
    }

    override fun initView() {
        val type = getViewModel().navigator.cachedViewModel.sceneId
        val title = getViewModel().navigator.cachedViewModel.title
        val resultBinding = binding as PopupScenesResultBinding
        // Scene 17 appends the battery level and colours only the number and the percent sign.
        // With title "Battery " and level 80, resultStr is "Battery 80%" and the span covers
        // indices 8 to 11.
        if (type == 17) {
            val level = BatteryMonitor.state.level
            val resultStr = "$title${level}%"
            val sp = SpannableString(resultStr)
            sp.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(TextDecoder.decode(byteArrayOf(), 26))
                ),
                title.length,
                resultStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            resultBinding.resultText.text = sp
        } else if (type == 23) {
            val prefix = TextDecoder.decode(byteArrayOf(), 125)
            val builder = StringBuilder().append(title)
            val resultStr = TextBuilder.appendDecoded(byteArrayOf(), 191, builder)
            val sp = SpannableString(TextBuilder.concat(prefix, resultStr))
            // Colours characters 1 and 2 of the combined text, whatever the prefix contains.
            sp.setSpan(
                ForegroundColorSpan(Color.parseColor(O00000O_2.o0O0oOo0(byteArrayOf(), 185))),
                1, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Starts right after the prefix and covers the title plus one more character. With a
            // prefix of length 2 and title "Hi", the span runs from index 2 up to 5.
            sp.setSpan(
                ForegroundColorSpan(Color.parseColor(O00000O_2.o0O0oOo0(byteArrayOf(), 105))),
                prefix.length,
                prefix.length + title.length + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            resultBinding.resultText.text = sp
        } else {
            resultBinding.resultText.text = title
        }
        resultBinding.iconView.setImageResource(getViewModel().navigator.placeholderIcon)
        resultBinding.contentText.text = getViewModel().navigator.cachedViewModel.content
        val firstButton = resultBinding.firstButton
        firstButton.text = getViewModel().navigator.cachedViewModel.buttonText
        val secondButtonText = getViewModel().navigator.cachedViewModel.neutralText
        // isEmpty treats null and "" alike, so the second button is hidden in both cases.
        if (TextUtils.isEmpty(secondButtonText)) {
            resultBinding.secondButton.visibility = View.GONE
        } else {
            resultBinding.secondButton.visibility = View.VISIBLE
            resultBinding.secondButton.text = secondButtonText
        }
        // A button that has not yet been measured gives the overlay no position to anchor to, so
        // showing waits for the next layout pass.
        if (!firstButton.isLaidOut || firstButton.isLayoutRequested) {
            firstButton.addOnLayoutChangeListener(
                LayoutChangeListener(
                    this
                )
            )
        } else {
            // Skips the overlay when the fragment is not visible, which leaves fingerView null.
            if (isVisible) {
                fingerView =
                    fingerHelperLazy.showOver(
                        resultBinding.fingerContainer,
                        firstButton,
                        size = 130f
                    )
            }
        }
        resultBinding.firstButton.setOnClickListener(FirstButtonClickListener(this))
        resultBinding.secondButton.setOnClickListener(SecondButtonClickListener(this))
    }

    /**
     * Lets the listener classes reach the lazily created view model.
     */
    fun getViewModel(): PopupScenesViewModel {
        return viewModelLazy
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the overlay along with the view hierarchy. fingerView may be null here.
        fingerHelperLazy.removeFromParent(fingerView)
    }
}
