/*
 * Fetches a page of hot news on the IO dispatcher and maps each item into a PayInfo with a
 * NewsItemBinder as its callback. The remote service is created on first use, at the address in
 * the news.api.url property or else the decoded default.
 */
package app.news.feature.hot.data

import app.ad.viewset.PayInfo
import app.library.model.Result2
import app.news.baidu.NewsRepositoryImpl
import app.news.remote.NewsRemoteSource
import app.service.HttpClientFactory
import app.security.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The hot news of the news server, a page at a time, for a search key; items as the news sources make them. */
class NewsRepository {
    val service get() = this

    private val remote by lazy {
        HttpClientFactory.createService(
            System.getProperty("news.api.url", StringDecoder.decode(byteArrayOf(), 56)), NewsRemoteSource::class.java, null
        )
    }

    suspend fun fetchHotNews(page: Int, key: String): Result2<List<PayInfo>> = withContext(Dispatchers.IO) {
        // Any failure, whether network or parsing, becomes null, so it is reported the same way as
        // an empty answer.
        val http = try {
            remote.fetchHotNews(page, key).await()
        } catch (err: Throwable) {
            null
        }
        val items = http?.data
        // Code 1 with the server's message, if any, means there are no items; code 0 carries the
        // mapped list.
        if (items.isNullOrEmpty()) Result2(1, http?.message)
        else Result2(0, http.message, items.map { news ->
            PayInfo().also {
                it.packageName = news.title
                it.token = news.from
                it.openId = news.timestamp
                it.scopes = news.imageUrls
                it.extra = news.url
                it.callback = NewsRepositoryImpl.NewsItemBinder(it)
            }
        })
    }
}
