package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import lib.widget.recycler.ActionCallback

/**
 * Pull to refresh over a news list, with load more: when its list is scrolled to the end while the load state is
 * NORMAL and no refresh runs, the state turns LOADING and the load listener is called; the page sets the state back.
 */
class XSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {
    enum class LoadState { NORMAL, LOADING, NO_MORE }

    var loadState = LoadState.NORMAL
    private var onLoadListener: ActionCallback? = null

    /** Whether a refresh runs. */
    val ooOoOo: Boolean get() = isRefreshing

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
