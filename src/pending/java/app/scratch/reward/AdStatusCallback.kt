package app.scratch.reward

import app.common.ui.message.TextBuilder
import com.android.oiactsfs.llctsspeed.R
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态回调
 */
class AdStatusCallback(
    val fragment: MirorioFragment.AwardHandler,
    val award: GameAwardType
) :  (status: AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        when (status.ordinal) {
            6 -> { //发放奖励
                fragment.fragment.viewModel3.award(award)
            }
            7 -> fragment.fragment.run {
                val string = getString(R.string.kgc)
                TextBuilder.showMessage(byteArrayOf(), 7, string, string)
            }
        }
    }
}
