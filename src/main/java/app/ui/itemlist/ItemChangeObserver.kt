/*
 * Refreshes one list row when the view model reports a changed index, and ignores null, negative
 * or out-of-range indices.
 */
package app.ui.itemlist

import androidx.lifecycle.Observer

class ItemChangeObserver(private val fragment: ItemListFragment) : Observer<Int?> {
    override fun onChanged(index: Int?) {
        val realIndex = index ?: -1
        if (realIndex >= 0 && fragment.adapter.items.size > realIndex) {
            fragment.adapter.notifyItemChanged(realIndex)
        }
    }
}
