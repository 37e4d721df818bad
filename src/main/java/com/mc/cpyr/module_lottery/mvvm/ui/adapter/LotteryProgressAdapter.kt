package com.mc.cpyr.module_lottery.mvvm.ui.adapter

import com.android.oiactsfs.llctsspeed.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.bean.LotteryInfo

/** The lottery's stage rewards: spins made of each stage's target, finished or not. */
class LotteryProgressAdapter(data: List<LotteryInfo.Progress>) :
    BaseQuickAdapter<LotteryInfo.Progress, BaseViewHolder>(R.layout.lottery_progress_item, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: LotteryInfo.Progress) {
        holder.setText(R.id.tv_progress, "${item.count}/${item.target}")
            .setBackgroundResource(R.id.tv_progress, if (item.finished) R.drawable.pdg else R.drawable.nbg)
    }
}
