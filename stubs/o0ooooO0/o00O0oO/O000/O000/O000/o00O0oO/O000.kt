// Stand-in: an obfuscated name the code uses for BaseRecyclerViewAdapterHelper's OnItemChildClickListener; hands on to it.
package o0ooooO0.o00O0oO.O000.O000.O000.o00O0oO

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

interface O000 : OnItemChildClickListener {
    fun O000(adapter: BaseQuickAdapter<Any?, BaseViewHolder>, view: View, position: Int)

    @Suppress("UNCHECKED_CAST")
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
        O000(adapter as BaseQuickAdapter<Any?, BaseViewHolder>, view, position)
}
