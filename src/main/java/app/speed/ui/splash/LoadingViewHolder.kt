/*
 * Supplies the views that an AbstractViewBuilder fills with ad content, all taken from one
 * ExitDialogBinding. createContentView inflates the layout and stores the binding, so it must run
 * before any getter is called. Because binding is lateinit, a getter called earlier throws
 * UninitializedPropertyAccessException.
 */
package app.speed.ui.splash

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ad.core.actions.click.AbstractViewBuilder
import ad.model.AdViewInfo
import app.speed.binding.ExitDialogBinding
import com.android.oiactsfs.llctsspeed.R

class LoadingViewHolder : AbstractViewBuilder() {
    /**
     * Replaced on every createContentView call, so the getters always point at the layout inflated
     * most recently.
     */
    lateinit var binding: ExitDialogBinding

    override fun getTitleView(): TextView = binding.title

    override fun getBodyView(): TextView = binding.body

    override fun getIconView(): ImageView = binding.icon

    override fun getImageView(): ImageView = binding.image

    override fun getContainer(): ViewGroup = binding.container

    override fun getClickTarget(): View = binding.clickTarget

    override fun getSubtitleView(): TextView = binding.subtitle

    override fun createContentView(context: Context, parent: ViewGroup, adInfo: AdViewInfo): View {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller must
        // add the returned root itself.
        binding = DataBindingUtil.inflate<ExitDialogBinding>(LayoutInflater.from(context), R.layout.jjk, parent, false, null)
        return binding.root
    }
}
