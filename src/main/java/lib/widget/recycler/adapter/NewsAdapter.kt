package lib.widget.recycler.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ad.container.ViewGroupAdContainer
import app.ad.core.actions.AdLoader
import app.ad.viewset.PayInfo
import app.ad.viewset.ViewSet
import app.library.model.AdCallback
import app.widget.hot.data.HotSearchKey

/**
 * The news lists' adapter: a news item is a row of its title and source, handed to the item's callback under the
 * list's registry [key] (a tap then goes to that key's callbacks) and to [onShow]; an ad item is a row the ad loader
 * fills, its show kept on the item.
 */
class NewsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val items = ArrayList<Any>()
    var key = ""
    var onShow: ((PayInfo) -> Unit)? = null

    fun setItems(list: List<Any?>) {
        items.clear()
        items.addAll(list.filterNotNull())
        notifyDataSetChanged()
    }

    fun addItems(list: List<Any?>) {
        val start = items.size
        items.addAll(list.filterNotNull())
        notifyItemRangeInserted(start, items.size - start)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position] is HotSearchKey) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = if (viewType == 1) FrameLayout(parent.context) else TextView(parent.context).apply { setPadding(24, 24, 24, 24) }
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item is HotSearchKey) {
            val host = ViewGroupAdContainer(holder.itemView as FrameLayout)
            val owner = item.owner
            if (owner == null) item.owner = AdLoader.getInstance().requestAd(item.name, host, factory = item.first, callback = AdCallback { })
            else owner.handleHost(host, item.first, item.second)
            return
        }
        val news = item as PayInfo
        (holder.itemView as TextView).text = news.packageName + "\n" + news.token
        news.callback?.accept(ViewSet(key, holder.itemView, listOf<View>(holder.itemView), listOf()))
        onShow?.invoke(news)
    }
}
