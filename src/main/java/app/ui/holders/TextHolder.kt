/*
 * Inflates a text ad layout and gives AbstractViewBuilder its click target, subtitle, body, image
 * and container. Each one is taken from the binding field named below.
 */
package app.ui.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.core.actions.click.AbstractViewBuilder
import ad.model.AdViewInfo
import app.databinding.news.RetryClickListener

class TextHolder : AbstractViewBuilder() {
    lateinit var binding: RetryClickListener

    override fun createContentView(context: Context, root: ViewGroup, adViewInfo: AdViewInfo): View {
        // Passing false for attachToRoot returns the view unattached so the caller can add it.
        // Every getter depends on this assignment.
        binding = RetryClickListener.inflate(LayoutInflater.from(context), root, false)
        return binding.root
    }

    override fun getClickTarget(): View = binding.titleView
    override fun getSubtitleView(): TextView = binding.closeButton

    override fun getContainer(): ViewGroup = binding.animationView
    override fun getBodyView(): TextView = binding.likeButton

    override fun getImageView(): ImageView = binding.shareButton

}
