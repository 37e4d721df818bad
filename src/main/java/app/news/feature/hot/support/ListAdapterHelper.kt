package app.news.feature.hot.support

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.ad.viewset.LifecycleCallbacks
import lib.widget.recycler.adapter.NewsAdapter

/** Joins a news list's adapter to its page: its rows' registry key and owner (the page's activity), and the list's callbacks told of each row shown. */
object ListAdapterHelper {
    fun bindCursor(context: Context, adapter: NewsAdapter, cursor: String) {
        adapter.key = cursor
        adapter.owner = context as? LifecycleOwner
    }

    fun bindListCache(context: Context, adapter: NewsAdapter, listCache: LifecycleCallbacks?) {
        adapter.onShow = { listCache?.onInit(context, it) }
    }
}
