/*
 * Shows each HotSearchKey item as an ad inside a plain FrameLayout row. The first bind of an item
 * builds an AdRequest from its name, first and second values, then asks AdLoader to show it. The
 * returned owner is stored on the item, so later binds of that item reuse the owner instead of
 * requesting again. Each holder wraps its frame in one container binder at construction, and every
 * bind hands that binder on.
 */
package app.feed.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.reflect.ItemAdapter
import app.library.model.AdCallback
import ad.model.AdRecord
import ad.request.state.AdRequest
import app.ad.core.actions.AdLoader
import app.widget.hot.data.HotSearchKey
import ad.container.ViewGroupAdContainerFactory
import com.android.oiactsfs.llctsspeed.R
import androidx.lifecycle.LifecycleOwner
import runtime.strings.StringDecoder

class ImageRowAdapter(
    val imageLoader: LifecycleOwner,
    val callback: AdCallback<AdRecord<AdRequest>>
) : ItemAdapter() {

    companion object {
        init {
            // Decodes a string when the class loads; the result is not used
            StringDecoder.decode(byteArrayOf(), 243)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The row is built in code rather than inflated; it fills the parent's width and wraps its
        // content's height.
        val container = FrameLayout(parent.context).apply {
            id = R.id.cog
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ImageRowHolder(container)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val bindHolder = holder as ImageRowHolder
        val runtime = item as HotSearchKey
        val owner = runtime.owner
        if (owner == null) {
            val request = AdRequest(runtime.name, imageLoader, runtime.first)
            request.callback = runtime.second
            // Storing the owner on the item is what routes any later bind of this item to the else
            // branch.
            runtime.owner = AdLoader.getInstance().showAd(request, bindHolder.binder, callback)
        } else {
            // A recycled holder may hold a different binder than the first bind did, so the
            // current one is passed on each time.
            owner.handleHost(bindHolder.binder, runtime.first, runtime.second)
        }
    }

    class ImageRowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container = itemView as FrameLayout
        val binder = ViewGroupAdContainerFactory.create(container)
    }
}
