/*
 * Shows a paged list of animation items. Each row loads its preview image with Glide and shows a
 * marker when its animation URL matches the one held in AnimUrlStore. Taps on item_click_area go
 * to the adapter's child-click callback, and LoadMoreModule adds paging.
 */
package app.animation.guide.adapter

import android.view.View

import com.android.oiactsfs.llctsspeed.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import com.app.main.data.api.model.AnimationItem
import app.battery.cache.AnimUrlStore
import com.app.main.ui.databinding.RetryClickListener
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule

class AnimationListAdapter :
    BaseQuickAdapter<AnimationItem, BaseDataBindingHolder<RetryClickListener>>(R.layout.item_animation), LoadMoreModule {
    init {
        // Clicks on this view reach the adapter's child-click callback only because its id is
        // registered here.
        addChildClickViewIds(R.id.item_click_area)
    }

    override fun convert(holder: BaseDataBindingHolder<RetryClickListener>, item: AnimationItem) {
        val binding = holder.dataBinding
        binding?.apply {
            Glide.with(img).asDrawable().load(item.imageUrl)
                .into(img)
            // Mark the item whose animation is currently in use
            frame.visibility =
                if (item.animUrl == AnimUrlStore.instance.getAnimUrl()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            frameTv.visibility =
                if (item.animUrl == AnimUrlStore.instance.getAnimUrl()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }
}
