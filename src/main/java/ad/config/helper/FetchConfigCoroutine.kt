/*
 * Loads position settings from ConfigStore's adConfig and pushes the outcome onto the primary
 * stack as a Result2. Code 0 carries the loaded positions and code 1 marks a failure. It then
 * starts the position load.
 */
package ad.config.helper

import app.ad.core.actions.RequestBuilder
import app.library.model.Result2
import app.sdk.vendor.config.store.ConfigStore
import app.util.text.codec.strings.TextDecoder

/**
 * 请求广告位配置
 */
suspend fun ConfigHelper.fetchConfig() {
    val positionList = try {
        // The !! makes a null adConfig throw, so that case also ends up as code 1.
        Result2(0, TextDecoder.decode(byteArrayOf(), 25), loadPositions(ConfigStore.getInstance().adConfig!!))
    } catch (e: Exception) {
        e.printStackTrace()
        Result2(1, TextDecoder.decode(byteArrayOf(), 246))
    }
    RequestBuilder.getInstance().primaryStack.push(positionList)
    launchPositionLoad()
}
