/*
 * Same row binding as the compact adapter but with its own layout. The ViewSet views run title,
 * image, subtitle, so anything reading them by position sees a different order here.
 */
package app.feed.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextCardBinding
import app.ad.imageloader.ImageLoaderManager
import app.ad.viewset.PayInfo
import app.ad.viewset.ViewSet
import app.ui.base.BaseAdapter
import com.android.oiactsfs.llctsspeed.R

class TextCardAdapter2(val title: String) : BaseAdapter<PayInfo>() {
    
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return TextCardHolder(inflater.inflate(R.layout.uak, parent, false))
    }
    
    inner class TextCardHolder(view: View) : BaseViewHolder2<PayInfo, ViewDataBinding>(view) {
        
        val model by lazy {
            // Built once per holder on first use, and rootView is read at that moment, not when
            // the holder is created.
            ViewSet(
                title,
                view.rootView,
                arrayListOf(
                    (binding as TextCardBinding).titleText,
                    (binding as TextCardBinding).imageView,
                    (binding as TextCardBinding).subtitleText
                ),
                ArrayList()
            ) 
        }
        
        override fun bind(item: PayInfo) {
            val info = item as PayInfo
            (binding as TextCardBinding).titleText.text = info.packageName
            (binding as TextCardBinding).subtitleText.text = info.token
            // Takes scopes[0] when present; a null list or an empty list falls back to "".
            val img = info.scopes?.getOrNull(0) ?: ""
            ImageLoaderManager.instance.load((binding as TextCardBinding).imageView, img)
           
            // The callback gets the same ViewSet on every rebind of this holder, even when the
            // item changes.
            info.callback?.accept(model)
        }
    }
}
