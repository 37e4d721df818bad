package app.news.data

import app.ad.viewset.Endpoint
import app.ad.viewset.PayInfo
import app.library.model.Result2

/**
 * A news source: channel tabs, a channel's news page by page, single news, and the first page kept as a cache.
 * The sources name the tab, cache-write and cache-read calls differently: the first of each pair answers through
 * the second, which answers nothing unless the source gives it.
 */
interface NewsDataSource {
    suspend fun loadNews(endpoint: Endpoint, page: Int): Result2<List<PayInfo>>

    suspend fun loadSingleNews(page: Int): Result2<List<PayInfo>>

    suspend fun loadNewsTab(page: Int): Result2<List<Endpoint>> = buildNewsList(page)

    suspend fun buildNewsList(page: Int): Result2<List<Endpoint>> = Result2(1)

    suspend fun loadTabs(page: Int): Result2<List<Endpoint>> = loadNewsTab(page)

    suspend fun reportExposure(endpoint: Endpoint, list: List<PayInfo>?): Boolean = cacheNews(endpoint, list)

    suspend fun cacheNews(endpoint: Endpoint, list: List<PayInfo>?): Boolean = false

    suspend fun loadCachedNews(endpoint: Endpoint): List<PayInfo>? = getCachedNews(endpoint)

    suspend fun getCachedNews(endpoint: Endpoint): List<PayInfo>? = null

    suspend fun getNews(endpoint: Endpoint): List<PayInfo>? = loadCachedNews(endpoint)
}
