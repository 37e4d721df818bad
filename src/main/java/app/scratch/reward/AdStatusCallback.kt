/*
 * Reacts to ad status changes for one pending award: the status at ordinal 6 grants the held award
 * through the fragment's view model, and ordinal 7 shows a tip built from a string resource.
 */
package app.scratch.reward

import text.builder.TextBuilder
import com.android.oiactsfs.llctsspeed.R
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态回调
 */
class AdStatusCallback(
    val fragment: MirorioFragment,
    val award: GameAwardType
) :  (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // Matches on ordinal position, not constant names, so reordering AdStatus constants
        // changes which branch runs; any other ordinal does nothing.
        when (status.ordinal) {
            6 -> { //发放奖励
                fragment.mirorioViewModel.award(award)
            }
            7 -> fragment.run {
                val string = getString(R.string.kgc)
                TextBuilder.showTip(byteArrayOf(), 7, string, string)
            }
        }
    }
}
