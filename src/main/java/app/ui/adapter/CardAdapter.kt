/*
 * Supplies a RecyclerView adapter whose rows inflate item_card; its holder exposes icon, subtitle
 * and container views from an AdapterDrawable binding and leaves titleView null, so
 * BaseHolder.views for a card is container, subtitle, icon.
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
import app.core.ui.home.binding.AdapterDrawable
import com.android.oiactsfs.llctsspeed.R

class CardAdapter(val items: AdCallback<AdRecord<AdRequest>>) : BaseAdapter() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the returned row to parent itself.
        return CardHolder(inflater.inflate(R.layout.item_card, parent, false))
    }

    inner class CardHolder(view: View) : BaseHolder<AdapterDrawable>(view) {
        override val iconView: ImageView? get() = (binding as AdapterDrawable).iconView
        override val subtitleView: TextView? get() = (binding as AdapterDrawable).subtitleView
        override val containerView: ViewGroup? get() = (binding as AdapterDrawable).containerView
    }
}
