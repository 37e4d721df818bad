/*
 * Handles taps on child views in lottery prize rows. For the view with id uek, it dispatches an
 * event chosen by position, then clears done on that prize in the fragment's list and in the view
 * model's plan data. It then shows the reward and reloads the plan.
 */
package app.lottery.handler

import android.view.View
import app.bootstrap.EventDispatcher
import app.decimal.settings.ChanceGame
import com.android.oiactsfs.llctsspeed.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import ooO0OoOo.oOO00oO0.O00000O_2

class LotteryItemClickListener(val fragment: LotteryFragment) :
        OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.uek) {
            // Only positions 0 to 2 dispatch an event; any other position skips this and still
            // runs the steps below.
            when (position) {
                0 -> EventDispatcher.onEvent(O00000O_2.o0O0oOo0(byteArrayOf(), 253))
                1 -> EventDispatcher.onEvent(O00000O_2.o0O0oOo0(byteArrayOf(), 86))
                2 -> EventDispatcher.onEvent(O00000O_2.o0O0oOo0(byteArrayOf(), 150))
            }
            // The fragment's list is changed before notifyItemChanged, so the row redraws with
            // done already cleared.
            fragment.prizeList[position].done = false
            adapter.notifyItemChanged(position)
            fragment.showReward(
                fragment.prizeList.get(position).weight,
                ChanceGame.instance.rollDelta()
            )

            val keyScenesItem = fragment.viewModel.planData.value
            keyScenesItem?.items?.get(position)?.done = false

            fragment.viewModel.loadPlan()
        }
    }
}
