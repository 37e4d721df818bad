/*
 * Binds PayInfo items into inflated card rows that show two text fields and up to three images.
 * Each holder keeps one ViewSet wrapping its title, subtitle and image container. After every
 * bind, it passes that ViewSet to the item's callback when one is set.
 */
package app.feed.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ad.viewset.PayInfo
import app.ad.viewset.ViewSet
import app.ad.imageloader.ImageLoaderManager
import app.ui.base.BaseAdapter
import app.ui.binding.ImageCardBinding
import com.android.oiactsfs.llctsspeed.R

class ImageCardAdapter(
    val title: String
) : BaseAdapter<PayInfo>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(
            R.layout.bnw,
            parent,
            false
        )
        return ImageCardHolder(view)
    }

    inner class ImageCardHolder(itemView: View) : BaseViewHolder2<PayInfo, ViewDataBinding>(itemView) {
        // Views handed to the item's callback, built on first use
        val model by lazy {
             // The lazy value is created on first access, which is the first bind, and the holder
             // reuses the same instance for every later item it shows.
             ViewSet(title, itemView.getRootView(), arrayListOf<View>((binding as ImageCardBinding).titleView, (binding as ImageCardBinding).subtitleView, (binding as ImageCardBinding).imageContainer), arrayListOf<View>())  }

        override fun bind(item: PayInfo) {
            val runtime = item as PayInfo
            (binding as ImageCardBinding).titleView.text = runtime.packageName
            (binding as ImageCardBinding).subtitleView.text = runtime.token
            val images = runtime.scopes
            // A null or empty scopes list hides the whole image area, and no image is loaded for
            // that item.
            if (images.isNullOrEmpty()) {
                (binding as ImageCardBinding).imageContainer.visibility = View.GONE
            } else {
                (binding as ImageCardBinding).imageContainer.visibility = View.VISIBLE
                // Index 0 is safe here because the list is known to be non-empty.
                ImageLoaderManager.instance.load((binding as ImageCardBinding).image1, images[0])
                // Slots past the list's end get an empty string. With two entries, for example,
                // image1 and image2 get them and image3 gets "".
                ImageLoaderManager.instance.load((binding as ImageCardBinding).image2, images.getOrNull(1) ?: "")
                ImageLoaderManager.instance.load((binding as ImageCardBinding).image3, images.getOrNull(2) ?: "")
            }
            // This runs last, so the receiver sees the views already filled for this item.
            runtime.callback?.accept(model)
        }
    }
}
