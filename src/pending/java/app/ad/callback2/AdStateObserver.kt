package app.ad.callback2

import common.display.scale.ScaleSettings
import common.lifecycle.Observer
import common.text.StringDecoder

import app.nav.Logger
import sdk.core.model.result.AdCallbackResult
import app.router.Registry
import sdk.core.model.session.state.SessionStore
import app.ad.viewset.AppConfig
import sdk.data.remote.api.JniHelper
import sdk.data.remote.api.auth.AuthResponse
import app.network.sync.ApiResponse
import sdk.util.text.codec.bytes.TextDecoder

class AdStateObserver<T>(@JvmField val initializer: Initializer) : Observer<T> {
    override fun onChanged(apiResponse: T) {
        val response = apiResponse as ApiResponse<*>?
        var appConfig: AppConfig? = null
        val authResponse = response?.result as AuthResponse?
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
                appConfig = AppConfig(sdkType = info.sdkType)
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
        if (appConfig == null) {
            appConfig = AppConfig(sdkType = StringDecoder.decode(byteArrayOf(), 144))
        }
        Logger.log(
            tag = StringDecoder.decode(byteArrayOf(), 13),
            message = TextDecoder.decode(byteArrayOf(), 63) + appConfig,
        )
        val helper = JniHelper
        appConfig.region = helper.region
        appConfig.secret = JniHelper.lazyHolder.value
        appConfig.scheme = helper.scheme
        appConfig.appId = helper.appId
        appConfig.locale = helper.locale
        SessionStore.getInstance().maxAttempts.setValue(
            AdCallbackResult(0, TextDecoder.decode(byteArrayOf(), 25), appConfig),
        )
        Registry.getCurrent().onEvent(AuthDoneAction)
    }
}
