/*
 * Holds the paging state for a single news list and prepares its items for display.
 * LoadNewsCoroutine reads and advances pageCounter and emits into refreshFlow or loadMoreFlow.
 * addLoadingItems spaces HotSearchKey entries through the list using firstLoad and loadedCount,
 * which carry over between calls. The spacing uses Registry's readTimeout before the first
 * insertion and retryLimit after it.
 */
package app.news.single.viewmodel

import android.content.Context
import app.ad.viewset.Endpoint
import app.ad.viewset.LifecycleCallbacks
import app.ad.viewset.PayInfo
import app.base.viewmodel.ApiViewModel
import app.fragment.NewsRepository2
import app.library.model.Result2
import app.news.cache2.NewsLoadManager
import app.news.hot.HotSearchProvider
import app.router.Registry
import app.text.TextDecoder
import app.widget.hot.data.HotSearchKey
import ooO0OoOo.oOO00oO0.O00000O_2
import ooO0OoOo.oOO0OO00.o0000O0
import java.util.concurrent.atomic.AtomicInteger

class NewsSingleViewModel(
    val repository: NewsRepository2
) : ApiViewModel() {

    val refreshFlow = o0000O0<Result2<List<PayInfo>>>()
    val loadMoreFlow = o0000O0<Result2<List<PayInfo>>>()
    var pageCounter = AtomicInteger(0)

    /**
     * Number of items after the last inserted HotSearchKey, so the next page continues the same
     * spacing.
     */
    var loadedCount = 0

    var firstLoad = true
    fun getPageSize() =
        if (firstLoad) Registry.getInstance().readTimeout else Registry.getInstance().retryLimit

    fun getNewsById(key: String): LifecycleCallbacks? = Registry.getInstance().get(key)

    fun addLoadingItems(
        context: Context,
        refresh: Boolean,
        items: List<Any?>
    ): List<Any?> {
        // if disable ad, don't show any hot products
        if (Registry.getInstance().isEnabled) return items
        val newItems = items.toMutableList()
        if (refresh) {
            firstLoad = true
            loadedCount = 0
        }
        // Start where the current gap would end; when more items follow the last insertion than a
        // page size, the negative value becomes 0 and the insertion goes at the very start.
        var startIndex = getPageSize() - loadedCount
        if (startIndex < 0) {
            startIndex = 0
        }

        // With both page sizes at 5, a refresh with 12 items inserts at 5 (size 13), then at 11
        // (size 14), and the next index, 17, ends the loop; loadedCount = 14 - (17 - 5) = 2, the
        // items after the last insertion.
        while (startIndex < newItems.size) {
            newItems.add(
                startIndex,
                HotSearchKey(
                    TextDecoder.decode(byteArrayOf(), 0x43),
                    HotSearchProvider.logoutOption(),
                    HotSearchProvider.remote()
                )
            )
            firstLoad = false
            startIndex = getPageSize() + startIndex + 1
        }

        loadedCount = newItems.size - (startIndex - getPageSize())
        return newItems
    }

    companion object {
        private val TAG = O00000O_2.o0O0oOo0(byteArrayOf(), 0x87)
        private val LABEL = TextDecoder.decode(byteArrayOf(), 21)

        suspend fun fetchNews(
            viewModel: NewsSingleViewModel,
            query: Endpoint?
        ) {
            // A null query falls back to a default Endpoint built from decoded strings.
            val query2 = query ?: Endpoint(
                O00000O_2.o0O0oOo0(byteArrayOf(), 0xE1),
                TextDecoder.decode(byteArrayOf(), 0x08)
            )

            val data =
                NewsLoadManager.getInstance().getDataSource().getNews(query2)
            // Null or empty data emits nothing, so no data follows the failed result on
            // refreshFlow.
            if (!data.isNullOrEmpty()) {
                viewModel.refreshFlow.oOo00O00(Result2(0, TextDecoder.decode(byteArrayOf(), 0x19), data))
            }
        }
    }
}
