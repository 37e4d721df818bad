/*
 * Builds the hot-news ad request from the registry's current spec. Each missing step is checked in
 * turn: no spec, no token, then an empty token value. The first missing step ends the call with a
 * code 1 Result2 and its own message. Otherwise it requests one item with list scene 19 from
 * adSlotConfig. A null result is also turned into a code 1 failure, so this call never returns
 * null.
 */
package app.news.baidu

import app.ad.viewset.PayInfo
import app.library.model.Result2
import app.router.Registry
import app.text.TextDecoder
import base.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope

class LoadHotSuspendLambda(val owner: HotBaiduImpl) {
    suspend operator fun invoke(scope: CoroutineScope): Result2<List<PayInfo>> {
        val spec = Registry.getInstance().current
        if (spec == null) {
            return Result2(
                code = 1,
                message = TextDecoder.decode(byteArrayOf(), 81)
            )
        }

        val token = spec.token
        if (token == null) {
            return Result2(
                code = 1,
                message = StringDecoder.decode(byteArrayOf(), 226)
            )
        }

        val placementId = token.value
        // An empty string is rejected here just like null, because it cannot serve as the ad slot
        // id.
        if (placementId.isNullOrEmpty()) {
            return Result2(
                code = 1,
                message = StringDecoder.decode(byteArrayOf(), 63)
            )
        }

        val endpoint = HotBaiduImpl.adSlotConfig
        // The token value becomes the ad slot id, and count 1 asks the SDK for a single item.
        val result = HotBaiduImpl.requestAd(
            instance = this.owner,
            count = 1,
            adSlotId = placementId,
            contentInfo = endpoint,
            listScene = 19,
            keywords = null
        )
        // requestAd returns null when the callback resumed with null, and that case maps to its
        // own code 1 message.
        return result
            ?: Result2(
                code = 1,
                message = TextDecoder.decode(byteArrayOf(), 244)
            )
    }
}
