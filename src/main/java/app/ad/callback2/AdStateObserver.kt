/*
 * Turns an auth API response into an AppConfig, then always publishes it to SessionStore listeners
 * and posts AuthDoneAction on RxBus. If the response carries AuthResponse info, the config takes
 * its app id and token, the account fields go into SessionStore, and the display scale is updated.
 * Otherwise a fallback config with a fixed app id is built. In both cases region, secret, channel,
 * api key and locale then come from JniHelper.
 */
package app.ad.callback2

import common.display.scale.ScaleSettings
import androidx.lifecycle.Observer
import common.text.StringDecoder

import app.nav.Logger
import app.library.model.Result2 as AdCallbackResult
import annotation.RxBus
import app.router.Registry as SessionStore
import app.ad.viewset.AppConfig
import sdk.data.remote.api.JniHelper
import sdk.data.remote.api.auth.AuthResponse
import app.network.sync.ApiResponse
import sdk.util.text.codec.bytes.TextDecoder

class AdStateObserver<T>(@JvmField val initializer: Initializer) : Observer<T> {
    override fun onChanged(apiResponse: T) {
        // The casts are unchecked, so T must be an ApiResponse whose data is an AuthResponse; any
        // other type throws ClassCastException.
        val response = apiResponse as ApiResponse<*>?
        var appConfig: AppConfig? = null
        val authResponse = response?.data as AuthResponse?
        if (authResponse == null) {
            Logger.log(
                tag = StringDecoder.decode(byteArrayOf(), 129),
                message = TextDecoder.decode(byteArrayOf(), 97),
            )
        } else {
            val info = authResponse.info
            if (info == null) {
                Logger.log(
                    tag = TextDecoder.decode(byteArrayOf(), 117),
                    message = StringDecoder.decode(byteArrayOf(), 16),
                )
            } else {
                appConfig = AppConfig(appId = info.sdkType)
                appConfig.token = info.token
                SessionStore.getInstance().accountId = info.accountId
                SessionStore.getInstance().accountType = info.accountType
                SessionStore.getInstance().accountFlag = info.accountFlag
                // 将服务端下发的模式映射为缩放等级，未知模式按 1 处理
                val level = when (info.scaleMode) {
                    0 -> 0
                    1 -> 1
                    2 -> 2
                    else -> 1
                }
                val settings = ScaleSettings.getInstance()
                val value = settings.scaleOf(level)
                settings.currentScale.setValue(value)
            }
        }
        // appConfig is still null here when the response, its data or its info was missing.
        if (appConfig == null) {
            appConfig = AppConfig(appId = StringDecoder.decode(byteArrayOf(), 144))
        }
        Logger.log(
            tag = StringDecoder.decode(byteArrayOf(), 13),
            message = TextDecoder.decode(byteArrayOf(), 63) + appConfig,
        )
        // These JniHelper values overwrite the config in both branches, so even a server-built
        // config gets its region, secret and the other fields from here.
        val helper = JniHelper
        appConfig.region = helper.region
        appConfig.secret = JniHelper.lazyHolder.value
        appConfig.channel = helper.scheme
        appConfig.apiKey = helper.appId
        appConfig.locale = helper.locale
        // Result code 0 is published even when the fallback config was used.
        SessionStore.getInstance().listeners.setValue(
            AdCallbackResult(0, TextDecoder.decode(byteArrayOf(), 25), appConfig),
        )
        // This is posted only after the listeners value has been set.
        RxBus.instance.post(AuthDoneAction)
    }
}
