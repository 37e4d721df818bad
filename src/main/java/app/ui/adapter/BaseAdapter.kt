/*
 * Defines the shared adapter base for AdBase items and a holder base whose subclasses override
 * just the view getters their layout has; bindItem passes each item to a stored lambda, and views
 * collects whichever getters return non-null.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import ad.model.AdBase
import app.core.library.ui.recycler.BaseRecyclerAdapter

abstract class BaseAdapter : BaseRecyclerAdapter<AdBase>() {
    abstract class BaseHolder<DB : ViewDataBinding>(view: View) : BaseRecyclerAdapter.BaseViewHolder2<AdBase>(view) {
        // What binding an item does; nothing by default.
        private var onBind: (AdBase) -> Unit = {}

        /**
         * Hands the item to onBind, so with the default lambda binding leaves the views untouched.
         */
        override fun bindItem(asset: AdBase) {
            onBind(asset)
        }

        open val titleView: TextView? get() = null
        open val subtitleView: TextView? get() = null
        open val iconView: ImageView? get() = null

        abstract val containerView: ViewGroup?

        // The holder's views that are present, container first.
        val views by lazy {
            ArrayList<View>().apply {
                containerView?.let { add(it) }
                subtitleView?.let { add(it) }
                titleView?.let { add(it) }
                iconView?.let { add(it) }
            }
        }
    }
}
