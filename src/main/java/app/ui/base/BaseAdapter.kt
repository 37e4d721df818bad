/*
 * Binds list rows through data-binding view holders: bindItem hands each item to its holder, then
 * flushes that holder's bindings.
 */
package app.ui.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.BaseListAdapter
import androidx.databinding.DataBindingUtil

abstract class BaseAdapter<T : Any> : BaseListAdapter<T, RecyclerView.ViewHolder>() {
    abstract class BaseViewHolder2<T : Any, DB : ViewDataBinding>(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding: DB = DataBindingUtil.bind(view)!!
        abstract fun bind(item: T)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: T) {
        // Every holder reaching here must be a BaseViewHolder2, or the cast throws
        // ClassCastException.
        val baseViewHolder = (holder as BaseViewHolder2<T, *>)
        baseViewHolder.bind(item)
        // Applies bound values now, so the row shows them before it is drawn.
        baseViewHolder.binding.executePendingBindings()
    }
}
