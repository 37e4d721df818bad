package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import lib.widget.recycler.ActionCallback

/**
 * Pull to refresh over a news list, with load more: when its list is scrolled to the end while the load state is
 * NORMAL and no refresh runs, the state turns LOADING and the load listener is called; the page sets the state back,
 * and the end of a refresh puts it back to NORMAL.
 */
class XSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {
    enum class LoadState { NORMAL, LOADING, NO_MORE }

    var loadState = LoadState.NORMAL
    private var onLoadListener: ActionCallback? = null

    /** Whether a refresh runs. */
    val ooOoOo: Boolean get() = isRefreshing

    override fun setRefreshing(refreshing: Boolean) {
        if (!refreshing) loadState = LoadState.NORMAL
        super.setRefreshing(refreshing)
    }

    fun setOnLoadListener(listener: ActionCallback) {
        onLoadListener = listener
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child is RecyclerView) child.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(list: RecyclerView, dx: Int, dy: Int) {
                if (loadState == LoadState.NORMAL && !isRefreshing && dy > 0 && !list.canScrollVertically(1)) {
                    loadState = LoadState.LOADING
                    onLoadListener?.onAction()
                }
            }
        })
    }
}
