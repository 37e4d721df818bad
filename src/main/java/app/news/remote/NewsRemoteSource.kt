/*
 * Describes a Retrofit service for news. Each call maps to a GET on a relative path with query
 * parameters and returns a Deferred of the wrapped response, so callers await it in a coroutine,
 * as NewsRepository does for the hot list.
 */
package app.news.remote

import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

/** The news REST server: channel tabs, a channel's news page by page, single news. */
interface NewsRemoteSource {
    @GET("news/list")
    fun fetchNews(
        @Query("apiKey") apiKey: String,
        @Query("secret") secret: String,
        @Query("category") category: String,
        @Query("page") page: Int,
        @Query("region") region: String,
        @Query("channel") channel: String,
        @Query("locale") locale: String
    ): Deferred<HttpResponseWarp<List<News>>>

    /**
     * Takes the same key, secret, region, channel and locale parameters as the list call, but no
     * category or page.
     */
    @GET("news/tabs")
    fun fetchNewsTab(
        @Query("apiKey") apiKey: String,
        @Query("secret") secret: String,
        @Query("region") region: String,
        @Query("channel") channel: String,
        @Query("locale") locale: String
    ): Deferred<HttpResponseWarp<List<NewsCate>>>

    /**
     * Needs only a page and a search key, with no credentials.
     */
    @GET("news/hot")
    fun fetchHotNews(@Query("page") page: Int, @Query("key") key: String): Deferred<HttpResponseWarp<List<News>>>

    @GET("news/single")
    fun fetchSingleNews(
        @Query("apiKey") apiKey: String,
        @Query("secret") secret: String,
        @Query("region") region: String,
        @Query("channel") channel: String,
        @Query("locale") locale: String
    ): Deferred<HttpResponseWarp<List<News>>>
}
