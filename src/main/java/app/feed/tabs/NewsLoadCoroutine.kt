/*
 * Resolves a news link for the current app scheme and passes it, possibly null, to the install
 * popup; the popup is shown on every call, even when no scheme is configured.
 */
package app.feed.tabs

import app.ad.viewset.Endpoint
import app.ads.callback.AppInstallPopupScenes
import app.news.cache2.NewsLoadManager
import app.log.info
import app.router.Registry
import app.router.defaultTag
import app.storage.AppHolder
import app.util.text.StringDecoderA
import core.text.StringDecoder

class NewsLoadCoroutine(private val viewModel: NewsViewModel) {

    suspend fun loadNews() {
        val appConfig = Registry.instance.current
        val channel = appConfig?.scheme
        val finalUrl = if (channel.isNullOrEmpty()) {
            info(defaultTag, StringDecoderA.decode(byteArrayOf(), 248), StringDecoder.decode(byteArrayOf(), 240))
            null
        } else {
            // The scheme fills both Endpoint arguments; an empty result list or a missing extra
            // yields null.
            val load = NewsLoadManager.instance.loadNews(Endpoint(channel, channel), 1).data?.firstOrNull()?.extra
            viewModel.loadedUrl = load
            load
        }

        AppInstallPopupScenes.show(AppHolder.instance.getContext(), finalUrl)
    }
}
