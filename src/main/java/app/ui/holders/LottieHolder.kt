/*
 * Builds an ad content view from an inflated binding and starts its animation looping as soon as
 * the view is created. The getter overrides then hand AbstractViewBuilder the binding's views.
 */
package app.ui.holders

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.core.actions.click.AbstractViewBuilder
import ad.model.AdViewInfo
import app.databinding.news.LottieBindingBase
import lib.strings.StringDecoder
import app.common.util.codec.text.strings.TextDecoder

class LottieHolder: AbstractViewBuilder() {
    lateinit var binding: LottieBindingBase
    override fun createContentView(context: Context, parent: ViewGroup, adViewInfo: AdViewInfo): View {
        // binding is lateinit and is only assigned here, so calling any getter below before
        // createContentView throws.
        binding = LottieBindingBase.inflate(LayoutInflater.from(context), parent, false)
        binding.animationView.apply {
            // The asset folder and the animation both come from decoded byte arrays. The INFINITE
            // repeat count keeps the animation playing once playAnimation starts.
            setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 198))
            setAnimation(TextDecoder.decode(byteArrayOf(), 219))
            setRepeatCount(ValueAnimator.INFINITE) // 设置动画循环播放
            playAnimation()
        }
        return binding.root
    }

    override fun getTitleView(): TextView = binding.titleView
    override fun getBodyView(): TextView = binding.subtitleView

    override fun getImageView(): ImageView = binding.likeButton
    override fun getIconView(): ImageView = binding.shareButton

    override fun getContainer(): ViewGroup = binding.contentFrame

    override fun getClickTarget(): View = binding.closeButton
}
