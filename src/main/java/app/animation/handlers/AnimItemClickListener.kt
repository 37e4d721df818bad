/*
 * Handles a tap on an animation by logging an event, storing the tapped list, its position and the
 * total count in the shared AnalyticsParams instance, and opening AnimationPreviewActivity. The
 * Intent carries no extras, so these values reach the next screen only through that shared
 * instance and are stored before startActivity.
 */
package app.animation.handlers

import android.content.Intent
import android.view.View
import com.common.lib.support.page.holder.ObjectStore as AnalyticsParams
import app.bootstrap.EventDispatcher
import app.util.ui.list.adapter.listener.ItemClickAction
import com.cc.xdd.animation.view.AnimFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.animation.view.AnimationPreviewActivity

class AnimItemClickListener(private val fragment: AnimFragment) : ItemClickAction {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        EventDispatcher.onEvent("effect_animation_click")
        // Creates the shared instance on first use so the puts below have a target.
        if (AnalyticsParams.instance == null) {
            AnalyticsParams.instance = AnalyticsParams()
        }
        val params = AnalyticsParams.instance!!
        params.put("a_data", adapter.data)
        params.put("a_index", position)
        params.put("a_total", fragment.getViewModel().pageState.totalCount)
        fragment.startActivity(
            Intent(
                fragment.requireActivity(),
                AnimationPreviewActivity::class.java
            )
        )
    }
}
