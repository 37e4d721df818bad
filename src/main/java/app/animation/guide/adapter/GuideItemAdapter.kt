/*
 * Binds animation items to the player_only layout with load-more paging; convert only fetches the
 * holder's binding and sets no views, so each row shows the layout as inflated.
 */
package app.animation.guide.adapter

import com.android.oiactsfs.llctsspeed.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import com.app.main.data.api.model.AnimationItem
import app.ui.binding.item.PlayerOnlyBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class GuideItemAdapter :
    BaseQuickAdapter<AnimationItem, BaseDataBindingHolder<PlayerOnlyBinding>>(R.layout.player_only), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<PlayerOnlyBinding>, item: AnimationItem) {
        val binding = holder.dataBinding

    }

}
