package app.lottery.handler

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusLogger : (AdStatus) -> Unit {

    // Accepts any status and does nothing with it.
    override fun invoke(it: AdStatus) {
    }
}
