package app.config.impl.coroutine

import app.library.model.AdCallback
import okhttp3.OkHttpClient

/** The config client's own settings over the common HTTP client. The first commit names none (the config request
 * signs its own query), so the common settings stand and none is made up here. */
object HttpClientConfigurator : AdCallback<OkHttpClient.Builder> {
    override fun accept(builder: OkHttpClient.Builder) {}
}
