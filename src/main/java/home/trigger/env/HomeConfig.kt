/*
 * Supplies the recorder's count limit and key from remote config, defaulting to 50 and an empty
 * key when absent.
 */
package home.trigger.env

import app.ads.config.AdParamsHolder
import app.deeplink.pool.CountLimitRecorder

internal class HomeConfig : CountLimitRecorder.DefaultRecorderConfig() {
    override val maxCount: Int get() = AdParamsHolder.remoteConfig?.configB?.imageLimit ?: 50
    override val countKey: String get() = AdParamsHolder.remoteConfig?.configB?.emptyHint.orEmpty()
}
