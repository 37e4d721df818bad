/*
 * Shows each PayInfo as one row inflated from R.layout.ky3, binding its packageName into the row's
 * title view.
 */
package app.feed.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.viewset.PayInfo
import app.ui.base.BaseAdapter
import app.ui.binding.TextCardBinding
import com.android.oiactsfs.llctsspeed.R

/** A news row that a tap marks as read ([ItemClickListener]); a read row's title shows disabled. */
class PageAdapter : BaseAdapter<PayInfo>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        PageViewHolder(inflater.inflate(R.layout.ky3, parent, false))

    inner class PageViewHolder(view: View) : BaseViewHolder2<PayInfo, TextCardBinding>(view) {
        init {
            // Each holder gets one ItemClickListener, given the holder and the adapter, when it is
            // created rather than on every bind.
            view.setOnClickListener(ItemClickListener(this, this@PageAdapter))
        }

        override fun bind(item: PayInfo) {
            binding.titleView.text = item.packageName
            // An item whose success flag is true shows its title disabled.
            binding.titleView.isEnabled = !item.success
        }
    }
}
