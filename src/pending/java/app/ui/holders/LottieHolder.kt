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
        binding = LottieBindingBase.inflate(LayoutInflater.from(context), parent, false)
        binding.animationView.apply {
            setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 198))
            setAnimation(TextDecoder.decode(byteArrayOf(), 219))
            setRepeatCount(ValueAnimator.INFINITE) // 设置动画循环播放
            ooOoOo()
        }
        return binding.root
    }

    override val titleView: TextView
        get() = binding.titleView
    override val bodyView: TextView
        get() = binding.subtitleView

    override val imageView: ImageView
        get() = binding.likeButton
    override val iconView: ImageView
        get() = binding.shareButton

    override val container: ViewGroup
        get() = binding.contentFrame

    override val clickTarget: View
        get() = binding.closeButton
}
