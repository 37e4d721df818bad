/*
 * Pushes each new item list into the fragment's adapter, attaching the adapter to the RecyclerView
 * on the first delivery, and then redraws every row.
 */
package app.ui.itemlist

import androidx.lifecycle.Observer
import app.databinding.ItemListBinding

class ListObserver(private val fragment: ItemListFragment) : Observer<List<Any>> {
    override fun onChanged(items: List<Any>) {
        if ((fragment.binding as ItemListBinding).recyclerView.adapter == null) {
            (fragment.binding as ItemListBinding).recyclerView.adapter = fragment.adapter
        }
        fragment.adapter.items = items
        fragment.adapter.notifyDataSetChanged()
    }
}
