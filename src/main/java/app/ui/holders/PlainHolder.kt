/*
 * Inflates a minimal ad layout and maps only the container, image view and click target for
 * AbstractViewBuilder. The other getters are not overridden here.
 */
package app.ui.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ad.core.actions.click.AbstractViewBuilder
import ad.model.AdViewInfo
import app.databinding.news.DelayControlViewModel

class PlainHolder: AbstractViewBuilder() {
    lateinit var binding: DelayControlViewModel
    override fun createContentView(context: Context, parent: ViewGroup, adViewInfo: AdViewInfo): View {
        // The getters read the lateinit binding, so they can only run after this assignment.
        binding = DelayControlViewModel.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getContainer(): ViewGroup = binding.titleView
    override fun getImageView(): ImageView = binding.shareButton

    override fun getClickTarget(): View = binding.closeButton
}
