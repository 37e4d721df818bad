/*
 * Passes an ad result to the fragment's pending callback, then clears it so a callback is used
 * only once.
 */
package app.ui.itemlist

import app.library.model.AdCallback

class DismissCallback(private val fragment: ItemListFragment) : AdCallback<Boolean> {
    override fun accept(result: Boolean) {
        fragment.pendingCallback?.onResult(fragment, result)
        fragment.pendingCallback = null
    }
}
