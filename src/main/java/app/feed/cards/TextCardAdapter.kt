/*
 * Binds PayInfo items into inflated text-only cards showing title, subtitle and footer text. After
 * each bind, it hands the item's callback a ViewSet of those three views, when a callback is set.
 */
package app.feed.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ad.viewset.PayInfo
import app.ad.viewset.ViewSet
import app.ui.base.BaseAdapter
import app.ui.binding.TextCardBinding
import com.android.oiactsfs.llctsspeed.R

class TextCardAdapter(
    val title: String
) : BaseAdapter<PayInfo>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(
            R.layout.ky3,
            parent,
            false
        )
        return TextCardHolder(view)
    }

    inner class TextCardHolder(itemView: View) : BaseViewHolder2<PayInfo, ViewDataBinding>(itemView) {
        // Views handed to the item's callback, built on first use
        val model by lazy {  ViewSet(title, itemView.getRootView(), arrayListOf<View>((binding as TextCardBinding).titleView, (binding as TextCardBinding).subtitleView, (binding as TextCardBinding).footerView), arrayListOf<View>())  }

        override fun bind(item: PayInfo) {
            val runtime = item as PayInfo
            (binding as TextCardBinding).titleView.text = runtime.packageName
            (binding as TextCardBinding).subtitleView.text = runtime.versionName
            (binding as TextCardBinding).footerView.text = runtime.token
            // This runs after all three text fields are set. The ViewSet passed is the holder's
            // single lazy instance, shared by every item this holder binds.
            runtime.callback?.accept(model)
        }
    }
}
