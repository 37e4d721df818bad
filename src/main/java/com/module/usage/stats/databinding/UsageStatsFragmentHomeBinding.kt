/*
 * Wraps the usage stats tab's inflated layout, finding its animation, list and empty-state views
 * once at construction so callers read fields instead of searching the tree. It declares no
 * bindable variables, so the data-binding hooks do nothing.
 */
package com.module.usage.stats.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.android.oiactsfs.llctsspeed.R
import com.cc.xdd.usagestats.view.widgets.UsageStatsEmptyView
import com.airbnb.lottie.LottieAnimationView

/** Binding of the usage stats tab (layout usage_stats_fragment_home): the views the fragment uses. */
class UsageStatsFragmentHomeBinding(root: View) : ViewDataBinding(null, root, 0) {
    val usageStatsAnimView: LottieAnimationView = root.findViewById(R.id.usage_stats_anim_view)
    val usageStatsList: RecyclerView = root.findViewById(R.id.usage_stats_list)
    val usageStatsEmptyView: UsageStatsEmptyView = root.findViewById(R.id.usage_stats_empty_view)

    /**
     * With nothing bound there is never pending work, and a field change never asks for a rebind.
     */
    override fun invalidateAll() = Unit
    override fun hasPendingBindings() = false
    override fun executeBindings() = Unit
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    companion object {
        /**
         * When attachToParent is true, LayoutInflater returns the parent, so the views are then
         * looked up under it.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            UsageStatsFragmentHomeBinding(inflater.inflate(R.layout.usage_stats_fragment_home, parent, attachToParent))
    }
}
