/*
 * Shows a reward dialog picked by awardType and passes the reward amount to callback once that
 * dialog calls back. showAward builds one ActionPresenter lazily, keeps it in dialog, and hands it
 * a new fragment on each call. buildRewardTable is separate and only returns a weighted pick among
 * three integer ranges.
 */
package app.phrase.data

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.feature.main.ui.award.ActionBase
import app.feature.main.ui.award.AwardListener
import app.ad.reward.dialog.ActionPresenter
import app.ad.reward.dialog.AdDialogFragment
import app.ad.reward.dialog.RewardDialogFragment2
import app.bootstrap.WeightedPool
import com.mc.cpyr.lib_common.dialog.GameAwardType
import java.lang.ref.WeakReference
import support.strings.StringDecoder

/**
 * 奖励协调器
 * 按奖励类型弹出对应的奖励弹窗，弹窗回调后通知 [callback]。
 */
class AwardPresenter : ActionBase() {

    /**
     * Created on the first showAward call with a live activity and reused after that, so later
     * calls with another activity still go through this first presenter.
     */
    var dialog: ActionPresenter? = null

    /** 当前奖励类型。 */
    var awardType: GameAwardType = GameAwardType.GOLD

    /** 奖励回调。 */
    interface AwardCallback : AwardListener {
        /**
         * 弹窗回调后传递奖励数值。
         *
         * @param progress 奖励数值
         */
        fun onProgress(progress: Float)
    }

    /**
     * Every call uses ?., so with no callback set the dialog still shows but the reward is
     * dropped.
     */
    var callback: AwardCallback? = null

    /** 按权重从奖励区间中随机取出一项。 */
    fun buildRewardTable(): WeightedPool.WeightedItem<IntRange> {
        val rewardTable = WeightedPool<IntRange>()
        // Weights 80, 20 and 25 are given; the first two ranges overlap, so a value such as 40
        // lies in both.
        rewardTable.add(WeightedPool.WeightedItem(20..50), 80)
        rewardTable.add(WeightedPool.WeightedItem(30..70), 20)
        rewardTable.add(WeightedPool.WeightedItem(150..200), 25)
        return rewardTable.pick()
    }

    /**
     * 触发奖励流程：按奖励类型展示弹窗。
     * 弹窗回调后通过 callback 通知外部。
     */
    fun showAward(reward: Float, activity: FragmentActivity) {
        val safeReward: Float = reward
        val act: FragmentActivity? = WeakReference(activity).get()
        if (act != null) {
            if (dialog == null) {
                val dialog = ActionPresenter(act)

                this.dialog = dialog
            }

            // Only ordinals 1 and 2 show anything; any other ordinal returns with no dialog and no
            // onProgress call.
            val awardType = this.awardType

            // 按奖励类型的枚举序号选择弹窗
            when (awardType.ordinal) {
                1 -> {
                    this.dialog?.let { presenter ->
                        val fragment =
                            AdDialogFragment()
                        // This fragment gets an empty Bundle, unlike the type-2 branch, which
                        // passes the reward into its fragment.
                        fragment.arguments = Bundle()

                        // The lambda ignores exitState, so onProgress gets the showAward reward
                        // however the dialog ends.
                        presenter.showDialog(fragment, act.getSupportFragmentManager(),
                            StringDecoder.decode(byteArrayOf(), 33)
                        ) { exitState: Int ->
                            this.callback?.onProgress(safeReward)
                        }
                    }
                }

                2 -> {
                    this.dialog?.let { presenter ->
                        val instance: RewardDialogFragment2 =
                            RewardDialogFragment2.newInstance(safeReward)

                        presenter.showDialog(instance, act.getSupportFragmentManager(),
                            StringDecoder.decode(byteArrayOf(), 79)
                        ) { exitState: Int -> this.callback?.onProgress(safeReward) }
                    }
                }
            }
        }
    }
}
