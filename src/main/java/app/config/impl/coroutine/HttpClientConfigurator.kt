package app.config.impl.coroutine

import app.library.model.AdCallback
import okhttp3.OkHttpClient

/** The config client's own settings over the common HTTP client: it keeps the common ones as they are. */
object HttpClientConfigurator : AdCallback<OkHttpClient.Builder> {
    override fun accept(builder: OkHttpClient.Builder) {}
}
