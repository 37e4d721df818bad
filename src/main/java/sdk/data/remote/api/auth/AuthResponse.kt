package sdk.data.remote.api.auth

import app.ad.viewset.AppConfig

/** The config server's auth answer for the news SDK: which SDK, its token, the account and the text scale mode. */
class AuthResponse(val info: Info? = null) {
    class Info(
        val sdkType: String,
        val token: AppConfig.Token? = null,
        val accountId: String? = null,
        val accountType: Int = 0,
        val accountFlag: Int = 0,
        val scaleMode: Int = 0,
    )
}
