package lib.widget.recycler.adapter

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ad.viewset.PayInfo
import app.feed.cards.ImageRowAdapter
import app.feed.cards.TextCardAdapter
import app.library.model.AdCallback
import app.reflect.AdapterType
import app.widget.hot.data.HotSearchKey

/**
 * The news lists' adapter: its rows are the feed's cards. A news item is a text card, its views handed to the item's
 * callback under the list's registry [key] (a tap then goes to that key's callbacks), then to [onShow]; an ad item is
 * the ad row that the ad loader fills for the list's [owner].
 */
class NewsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val items = ArrayList<Any>()
    var key = ""
    var owner: LifecycleOwner? = null
    var onShow: ((PayInfo) -> Unit)? = null

    private val rows by lazy {
        AdapterType().apply {
            register(PayInfo::class, TextCardAdapter(key))
            register(HotSearchKey::class, ImageRowAdapter(owner!!, AdCallback { }))
            items = this@NewsAdapter.items
        }
    }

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

    override fun getItemViewType(position: Int) = rows.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = rows.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        rows.onBindViewHolder(holder, position)
        (items[position] as? PayInfo)?.let { onShow?.invoke(it) }
    }
}
