/*
 * Supplies a RecyclerView adapter whose rows inflate item_speed; its holder overrides all four
 * view getters from an AdapterType binding, so BaseHolder.views can hold container, subtitle,
 * title and icon, in that order.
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
import app.core.ui.home.binding.AdapterType
import com.android.oiactsfs.llctsspeed.R

class SpeedAdapter(val items: AdCallback<AdRecord<AdRequest>>) : BaseAdapter() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return SpeedHolder(
            inflater.inflate(R.layout.item_speed, parent, false)
        )
    }

    inner class SpeedHolder(view: View) : BaseHolder<AdapterType>(view) {
        /**
         * Each getter casts binding again on every call; the cast throws ClassCastException if the
         * inflated layout's binding is not an AdapterType.
         */
        override val titleView: TextView? get() = (binding as AdapterType).titleView
        override val subtitleView: TextView? get() = (binding as AdapterType).subtitleView
        override val iconView: ImageView? get() = (binding as AdapterType).iconView
        override val containerView: ViewGroup? get() = (binding as AdapterType).containerView
    }
}
