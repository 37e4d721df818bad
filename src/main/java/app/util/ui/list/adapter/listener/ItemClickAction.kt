/*
 * Adapts the list library's child-click callback to a typed one: the library calls
 * onItemChildClick with a wildcard adapter, and this interface casts it and passes the same view
 * and position on to onItemClick.
 */
package app.util.ui.list.adapter.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A click on a list row's registered child view. */
interface ItemClickAction : OnItemChildClickListener {
    fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int)

    /**
     * The cast is unchecked because generic types are erased, so a wrong item type shows up only
     * when an item is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
        onItemClick(adapter as BaseQuickAdapter<Any, BaseViewHolder>, view, position)
}
