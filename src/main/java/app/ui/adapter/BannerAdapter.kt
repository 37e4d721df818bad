/*
 * Supplies a RecyclerView adapter whose rows inflate item_banner; its holder overrides only
 * containerView, so BaseHolder.views holds at most that one view.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.library.model.AdCallback
import app.core.ui.home.binding.BannerBinding
import ad.model.AdRecord
import ad.request.state.AdRequest
import com.android.oiactsfs.llctsspeed.R

class BannerAdapter(val items: AdCallback<AdRecord<AdRequest>>) : BaseAdapter() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return BannerHolder(inflater.inflate(R.layout.item_banner, parent, false))
    }

    inner class BannerHolder(view: View) : BaseHolder<BannerBinding>(view) {
        /**
         * The cast throws ClassCastException if the binding behind item_banner is not a
         * BannerBinding.
         */
        override val containerView: ViewGroup? get() = (binding as BannerBinding).containerView
    }
}
