/*
 * Lets a lambda serve as the list's load-more listener, because each onLoadMore call runs execute.
 */
package app.util.ui.list.adapter.listener

import com.chad.library.adapter.base.listener.OnLoadMoreListener

/** A list's load-more action. */
fun interface ObserveAction : OnLoadMoreListener {
    fun execute()

    override fun onLoadMore() = execute()
}
