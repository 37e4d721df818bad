/*
 * Supplies a RecyclerView adapter whose rows inflate item_thumbnail and whose holder maps all four
 * BaseHolder view getters onto a ThumbnailBinding, matching SpeedAdapter's holder except for
 * layout and binding type.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ad.model.AdRecord
import ad.request.state.AdRequest
import app.library.model.AdCallback
import app.core.ui.home.binding.ThumbnailBinding
import com.android.oiactsfs.llctsspeed.R

class ThumbnailAdapter(val items: AdCallback<AdRecord<AdRequest>>) : BaseAdapter() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ThumbnailHolder(inflater.inflate(R.layout.item_thumbnail, parent, false))
    }

    /**
     * Declared inner, so each holder keeps a reference to the ThumbnailAdapter instance that
     * created it.
     */
    inner class ThumbnailHolder(view: View) : BaseHolder<ThumbnailBinding>(view) {
        override val titleView: TextView? get() = (binding as ThumbnailBinding).titleView
        override val subtitleView: TextView? get() = (binding as ThumbnailBinding).subtitleView
        override val iconView: ImageView? get() = (binding as ThumbnailBinding).iconView
        /**
         * If the binding's container is null, views simply leaves the container out.
         */
        override val containerView: ViewGroup? get() = (binding as ThumbnailBinding).containerView
    }

}
