/*
 * Fills each PayInfo row with packageName and token in two text views and loads the first scopes
 * entry as an image. Each holder builds one ViewSet from the adapter title, the root view and its
 * three views, and gives it to the item's callback.
 */
package app.feed.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextCardBinding as CompactCardBinding
import app.ad.imageloader.ImageLoaderManager
import app.ad.viewset.PayInfo
import app.ad.viewset.ViewSet
import app.ui.base.BaseAdapter
import com.android.oiactsfs.llctsspeed.R

class CompactCardAdapter(val title: String) : BaseAdapter<PayInfo>() {
    
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return CompactCardHolder(inflater.inflate(R.layout.rvw, parent, false))
    }
    
    inner class CompactCardHolder(view: View) : BaseViewHolder2<PayInfo, ViewDataBinding>(view) {
        
        /**
         * CompactCardBinding is an alias for TextCardBinding, so the inflated layout's binding
         * must be that type or every cast throws ClassCastException; views are listed title,
         * subtitle, image.
         */
        val model by lazy {
            ViewSet(
                title,
                view.rootView,
                arrayListOf(
                    (binding as CompactCardBinding).titleText,
                    (binding as CompactCardBinding).subtitleText,
                    (binding as CompactCardBinding).imageView
                ),
                ArrayList()
            ) 
        }
        
        override fun bind(item: PayInfo) {
            val info = item as PayInfo
            (binding as CompactCardBinding).titleText.text = info.packageName
            (binding as CompactCardBinding).subtitleText.text = info.token
            // Null or empty scopes both give "", e.g. scopes = [] yields "".
            val img = info.scopes?.getOrNull(0) ?: ""
            ImageLoaderManager.instance.load((binding as CompactCardBinding).imageView, img)
            // With a null callback the safe call skips its argument, so model is only built on the
            // first bind that has a callback, then reused.
            info.callback?.accept(model)
        }
    }
}
