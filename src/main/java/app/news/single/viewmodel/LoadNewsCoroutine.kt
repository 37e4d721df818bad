/*
 * Runs one page load of news as a suspend lambda. It picks the page number, then answers from a
 * one-time cache or from NewsLoadManager. It advances the pageCounter of the shared
 * NewsSingleViewModel on success and emits the result on that view model's refresh or load-more
 * flow. When Registry is not enabled, ad requests through AdLoader wrap the load before and after.
 */
package app.news.single.viewmodel

import app.ad.core.actions.AdLoader
import app.ad.viewset.Endpoint
import app.ad.viewset.PayInfo
import app.library.model.Result2
import app.news.cache2.NewsCacheManager
import app.news.cache2.NewsLoadManager
import app.router.DefaultTag
import app.router.Registry
import app.log.LogHelper
import app.text.TextDecoder

class LoadNewsCoroutine(
    val refresh: Boolean,
    val viewModel: NewsSingleViewModel,
    val query: Endpoint?
) : suspend () -> Unit {
    override suspend fun invoke() {
        // When Registry is not enabled and fewer than 2 ads are held for the decoded key, a
        // default ad load is requested before the news load starts.
        if (!Registry.getInstance().isEnabled) if (AdLoader.getInstance().getAdCount(TextDecoder.decode(byteArrayOf(), 0xC5)) < 2) { AdLoader.getInstance().loadAdDefault(TextDecoder.decode(byteArrayOf(), 0x79)) }
        // Refresh restarts at page 1, while load more asks for the page after the last successful
        // one, so a counter of 3 gives page 4.
        val page = if (refresh) { 1 } else { viewModel.pageCounter.get() + 1 }
        val result = queryCached(query, page)
        if (result.isSuccess) {
            // The counter moves only on success, so a failed load more asks for the same page
            // again next time.
            viewModel.pageCounter.set(page)
        }
        if (refresh) {
            viewModel.refreshFlow.oOo00O00(result)
            // The failed result is emitted first, then fetchNews may emit data from the data
            // source on the same flow, so observers can see a failure followed by data.
            if (!result.isSuccess) { NewsSingleViewModel.fetchNews(viewModel, query) }
        } else {
            viewModel.loadMoreFlow.oOo00O00(result)
        }
        if (!Registry.getInstance().isEnabled) { if (AdLoader.getInstance().getAdCount(TextDecoder.decode(byteArrayOf(), 0xF4)) < 4) { AdLoader.getInstance().loadAdDefault(TextDecoder.decode(byteArrayOf(), 0x9B)) } }
    }

    // Serves the cached news once when they belong to the same key and category, otherwise loads the page
    private suspend fun queryCached(query: Endpoint?, page: Int): Result2<List<PayInfo>> {
        val cache = NewsCacheManager.getInstance()
        // The cache applies only when its key equals the current user id and the query path equals
        // the cached category, and a null query matches a null category.
        return if (cache.lastKey == NewsLoadManager.getInstance().getUserId() && query?.path == cache.currentCategory) {
            val cached = cache.cachedNews
            if (!cached.isNullOrEmpty()) {
                LogHelper.info(DefaultTag, TextDecoder.decode(byteArrayOf(), 0x1E), TextDecoder.decode(byteArrayOf(), 0x07))
                // Clearing both fields makes the cache single-use, so later calls go to loadNews,
                // and cached data is returned whatever page was asked for.
                cache.currentCategory = null; cache.cachedNews = null
                Result2(0, TextDecoder.decode(byteArrayOf(), 0x19), cached)
            } else {
                NewsLoadManager.getInstance().loadNews(query, page)
            }
        } else {
            NewsLoadManager.getInstance().loadNews(query, page)
        }
    }
}
