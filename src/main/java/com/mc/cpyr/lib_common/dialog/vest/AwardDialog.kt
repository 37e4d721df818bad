/*
 * Shows a two-stage reward dialog whose stage and amount come from the fragment arguments. In
 * stage 1, tapping the double image loads an ad through AdManager. When the ad callback reports
 * status ordinal 5, the dialog switches to stage 2, refreshes the title, amount and balance texts,
 * and adds amount times multiplier to ChanceGame. In stage 2, the close button and the double
 * image both set result -3 and dismiss. Each of these steps sends tracking events chosen by stage
 * and by the ordinal of the Source. onDestroyView cancels the close view's countdown timer before
 * the view is torn down.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.android.oiactsfs.llctsspeed.R
import com.mc.cpyr.lib_common.utils.Source
import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.feature.common.core.databinding.DrawableBinding
import app.decimal.settings.ChanceGame
import app.anim.transition.LottieConfig
import app.anim.transition.SourceTracker
import app.ad.reward.dialog.BindingDialogFragment
import app.ad.listener.AdManager
import app.bootstrap.AppInfoHolder
import app.bootstrap.EventDispatcher

import support.strings.StringDecoder
import app.util.text.codec.impl.StringDecoderA
import text.builder.TextBuilder
import support.common.delegate.LazyFactory

@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialog : BindingDialogFragment<DrawableBinding>() {

    /**
     * Only 1 and 2 are compared. Any other value takes the non-1 branches in the texts and
     * tracking, and the non-2 branch of the double click.
     */
    private var stage: Int = 1

    private var amount: Float = 0f
    /**
     * Stays 1 until onActivityCreated copies ChanceGame.instance.count, so texts built before then
     * would not be multiplied.
     */
    private var multiplier: Int = 1

    /**
     * Created on first access, which is the first layout pass of clContent.
     */
    private val stateHolder: Lazy<LottieConfig> = lazy { LottieConfig() }

    /**
     * Builds the reward line from the stage and the flag. For example, with amount 0.5 and
     * multiplier 3: stage 1 shows formatAmount(1.5) either way, while stage 2 shows
     * formatAmount(0.5) unless withMultiplier is true. tvAmount appears only in stage 1 and shows
     * the raw float, not the formatted value.
     */
    private fun updateAmountText(withMultiplier: Boolean) {
        val base = if (1 == stage) ChanceGame.instance.formatAmount(amount * multiplier)
        else ChanceGame.instance.formatAmount(amount)

        val shownValue = if (withMultiplier) {
            ChanceGame.instance.formatAmount(amount * multiplier)
        } else {
            base
        }

        binding.tvAmount.visibility = if (1 == stage) View.VISIBLE else View.GONE
        binding.tvAmount.text = (StringDecoder.decode(byteArrayOf(), 35) + amount + "")

        val prefix = if (1 == stage) StringDecoder.decode(byteArrayOf(), 38)
        else StringDecoder.decode(byteArrayOf(), 221)
        // The full text is the prefix, then the shown value, then the yuan sign.
        val sb = StringBuilder(prefix).append(shownValue).append('元')
        val full = sb.toString()
        val tv = binding.tvReward
        val highlightColor = Color.parseColor(StringDecoderA.decode(byteArrayOf(), 49))

        val ss = SpannableString(full)
        if (highlightColor != 0) {
            // Only the first match of the formatted value is styled; if none is found, the text is
            // set with no spans.
            val start = full.indexOf(shownValue)
            if (start >= 0) {
                val end = start + shownValue.length
                // The second argument makes 39 a dip size, so the highlighted number scales with
                // screen density.
                ss.setSpan(AbsoluteSizeSpan(39, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                TextBuilder.setForegroundSpan(highlightColor, ss, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        tv.text = ss
    }

    /**
     * Passing true clears any compound drawables on the title. Passing false picks the other title
     * and extends it through appendEncoded while AppInfoHolder.isAgreed() is false.
     */
    private fun updateTitle(opened: Boolean) {
        if (opened) {
            binding.tvTitle.text = StringDecoder.decode(byteArrayOf(), 109)
            binding.tvTitle.setCompoundDrawables(null, null, null, null)
        } else {
            var title = StringDecoder.decode(byteArrayOf(), 41)
            if (!AppInfoHolder.isAgreed()) {
                title = TextBuilder.appendEncoded(byteArrayOf(), 204, StringBuilder(), title)
            }
            binding.tvTitle.text = title
        }
    }

    /**
     * The arguments must be read first, because the tracking, texts and click handlers below all
     * branch on stage and amount.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val args = this.getArguments()
        if (args != null) {
            // A missing key keeps the current amount, 0f on first creation, and a missing stage
            // falls back to 1.
            amount = args.getFloat(StringDecoder.decode(byteArrayOf(), 239), amount)
            stage = args.getInt(StringDecoder.decode(byteArrayOf(), 58), 1)
        }

        if (1 == stage) {
            EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 19))
        } else {
            // Only Source ordinals 3, 4, 5 and 9 send an event; other ordinals track nothing.
            SourceTracker.notifyWithSource({ src: Source ->
                when (src.ordinal) {
                    3 -> EventDispatcher.track(StringDecoderA.decode(byteArrayOf(), 42))

                    4 -> EventDispatcher.track(StringDecoderA.decode(byteArrayOf(), 106))

                    5 -> EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 252))

                    9 -> {
                        // undo the chained XOR in place
                        val bytes = byteArrayOf()
                        var index = 24
                        while (index >= 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            index--
                        }
                        bytes[0] = (127 xor bytes[0].toInt()).toByte()
                        EventDispatcher.track(String(bytes, Charsets.UTF_8))
                    }
                }
            })
        }


        // Read before the first updateAmountText call, because stage 1 text multiplies by it.
        multiplier = ChanceGame.instance.count


        // The listener removes itself on its first call, so the fly animation starts once, after
        // ivDouble has a measured width.
        binding.clContent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                val from = binding.ivDouble
                // Distance is half the width of ivDouble minus 40dp. For example, width 200px at
                // density 2 gives 100 − 80 = 20px.
                val distance: Int = from.getWidth() / 2 - LazyFactory.dpToPx(
                    requireActivity(), 40
                )
                val oof = LazyFactory.dpToPx(requireActivity(), 10)
                stateHolder.value.startFlyAnimation(
                    binding.clContent, binding.ivDouble, distance, oof
                )
            }
        })


        // Tracking depends on the stage, then the result is set to -3. dismissAllowingStateLoss
        // does not throw if the host state was already saved.
        binding.closeView.setOnClickListener { view: View? ->
            SourceTracker.notifyWithSource({ src: Source ->
                if (1 == stage) {
                    EventDispatcher.track(StringDecoderA.decode(byteArrayOf(), 1))
                } else {
                    when (src.ordinal) {
                        3 -> EventDispatcher.track(StringDecoderA.decode(byteArrayOf(), 184))

                        4 -> EventDispatcher.track(StringDecoderA.decode(byteArrayOf(), 165))

                        5 -> EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 243))

                        9 -> {
                            // undo the chained XOR in place
                            val bytes = byteArrayOf()
                            var index = 25
                            while (index >= 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                index--
                            }
                            bytes[0] = (119 xor bytes[0].toInt()).toByte()
                            EventDispatcher.track(String(bytes, Charsets.UTF_8))
                        }
                    }
                }
            })
            setResult(-3)
            dismissAllowingStateLoss()
        }

        // A dialog opened with stage 2 shows the opened title at once, without waiting for an ad.
        val isDouble = 2 == stage

        ChanceGame.instance.formatAmount(amount * 2)
        updateTitle(isDouble)
        updateAmountText(false)
        val instance = ChanceGame.instance
        // ensureModel runs before currentValue is read for the balance subtitle.
        instance.ensureModel()
        setSubtitle(instance.formatAmount(instance.currentValue))

        // In stage 2 this acts like the close button. Otherwise it tracks and loads an ad into the
        // child fragment manager, and the callback decides the outcome.
        binding.ivDouble.setOnClickListener { v: View? ->
            if (2 == stage) {
                SourceTracker.notifyWithSource({ src: Source ->
                    when (src.ordinal) {
                        3 -> EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 79))

                        4 -> EventDispatcher.track(StringDecoderA.decode(byteArrayOf(), 14))

                        5 -> EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 69))

                        9 -> {
                            // undo the chained XOR in place
                            val bytes = byteArrayOf()
                            var index = 35
                            while (index >= 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                index--
                            }
                            bytes[0] = (20 xor bytes[0].toInt()).toByte()
                            EventDispatcher.track(String(bytes, Charsets.UTF_8))
                        }
                    }
                })
                setResult(-3)
                dismissAllowingStateLoss()
                return@setOnClickListener
            }
            EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 35))
            AdManager.loadAd(
                StringDecoderA.decode(byteArrayOf(), 187),
                this.getChildFragmentManager()
            ) { status: AdStatus ->
                when (status.ordinal) {
                    7 -> {
                        // Status ordinal 7 shows the kgc string resource as a tip; the texts and
                        // stage stay unchanged.
                        val tips = getString(R.string.kgc)
                        TextBuilder.showTip(byteArrayOf(), 7, tips, tips)
                    }

                    5 -> {
                        // Stage is set first, so a later tap on ivDouble closes the dialog instead
                        // of loading another ad.
                        stage = 2
                        updateTitle(true)

                        // For example, amount 0.5 and multiplier 3 add 1.5. The subtitle is set
                        // from currentValue before addValue runs.
                        val toAward = amount * multiplier
                        updateAmountText(true)
                        val instance = ChanceGame.instance
                        instance.ensureModel()
                        setSubtitle(instance.formatAmount(instance.currentValue))
                        ChanceGame.instance.addValue(toAward)
                    }
                }
            }
        }

        // Shows a second ad inside flAd; its status callback does nothing.
        AdManager.showAd(
            StringDecoderA.decode(byteArrayOf(), 85), binding.flAd, this
        ) { adStatus: AdStatus -> }
    }

    override fun onDestroyed() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DrawableBinding {
        // Passing the container supplies layout params, and attachToRoot false leaves attaching to
        // the fragment.
        return DrawableBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        // The timer is cancelled before super while the binding is still reachable, and the
        // reference is dropped afterwards.
        val closeView = binding.closeView
        closeView.countDownTimer?.cancel()
        closeView.countDownTimer = null
        super.onDestroyView()
    }

    private fun setSubtitle(s: String) {
        // Writes the formatted balance to tvBalance after a decoded prefix.
        binding.tvBalance.text = StringDecoder.decode(byteArrayOf(), 239) + s + ""
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 50)
            StringDecoder.decode(byteArrayOf(), 185)
            StringDecoderA.decode(byteArrayOf(), 240)
        }
    }
}
