/*
 * Supplies the ad item layout to the AbstractViewBuilder base class. createContentView inflates
 * the layout through data binding and keeps the binding, and each getter then returns one view
 * from it.
 */
package app.feature.main.ui.ad.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.android.oiactsfs.llctsspeed.R

import ad.model.AdViewInfo
import app.ad.core.actions.click.AbstractViewBuilder
import app.feature.main.ui.databinding.AdItemBinding

class ContentHolder : AbstractViewBuilder() {

    /**
     * Set only in createContentView, so calling any getter before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AdItemBinding

    override fun getClickTarget(): View = binding.clickView

    override fun getTitleView(): TextView = binding.titleText

    override fun getSubtitleView(): TextView? = binding.subtitleText

    override fun getBodyView(): TextView? = binding.ctaText

    override fun getContainer(): ViewGroup = binding.adContainer

    override fun getIconView(): ImageView? = binding.adImage

    override fun createContentView(context: Context, container: ViewGroup, adView: AdViewInfo): View {
        val layoutInflater = LayoutInflater.from(context)
        // With attachToParent false, the view is not added to the container here, and the caller
        // must attach the returned root.
        binding = DataBindingUtil.inflate<AdItemBinding>(
            layoutInflater,
            R.layout.zq7,
            container,
            false,
            null
        )
        return binding.root
    }
}
