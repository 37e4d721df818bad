/*
 * Loads hot news pages and spaces ad items through the loaded lists. loadHotNews picks the page
 * and sends the result to hotNewsData on refresh or to moreNewsData otherwise. insertAds relies on
 * isFirstAd and adOffset, which persist between calls, so ad spacing carries on from one batch to
 * the next until a refresh resets it.
 */
package app.news.hot.input

import app.router.Registry as NewsConfig
import app.ad.viewset.LifecycleCallbacks
import app.ad.viewset.PayInfo
import app.library.model.Result2
import app.base.viewmodel.ApiViewModel
import app.news.hot.HotSearchProvider as NewsAdConfig
import app.news.feature.hot.data.NewsRepository
import app.widget.hot.data.HotSearchKey as AdItem
import app.util.text.codec.impl.TextDecoder
import java.util.concurrent.atomic.AtomicInteger
import ooO0OoOo.oOO00oO0.O00000O_2
import ooO0OoOo.oOO0OO00.o0000O0

/**
 * 热点新闻 ViewModel
 */
class HotNewsViewModel(val repository: NewsRepository) : ApiViewModel() {
    /**
     * Number of items after the last inserted ad, carried into the next batch so its first ad
     * keeps the same spacing.
     */
    var adOffset: Int = 0
    var callbacks: LifecycleCallbacks? = null
    val hotNewsData = o0000O0<Result2<List<PayInfo>>>()
    val moreNewsData = o0000O0<Result2<List<PayInfo>>>()
    var currentPage = AtomicInteger(0)
    var isFirstAd = true
    var channel = ""
    var searchKey = ""

    /**
     * 按广告间隔向列表中插入广告项，返回插入后的新列表
     */
    fun insertAds(refresh: Boolean, list: List<Any>): List<Any> {
        val result = list.toMutableList()
        if (refresh) {
            isFirstAd = true
            adOffset = 0
        }
        // Example: first interval 3, later interval 5, refresh, 10 items. Ads go in at 3 and 9,
        // index ends at 15, and adOffset becomes 12 - (15 - 5) = 2, so the next batch's first ad
        // lands at 5 - 2 = 3.
        var index = currentAdInterval() - adOffset
        if (index < 0) {
            index = 0
        }
        while (index < result.size) {
            result.add(
                index,
                AdItem(
                    TextDecoder.decode(byteArrayOf(), 253),
                    NewsAdConfig.primarySpec(),
                    NewsAdConfig.secondarySpec()
                )
            )
            isFirstAd = false
            // isFirstAd is already false here, so every later gap uses adInterval, and the +1
            // steps past the ad just added.
            index = currentAdInterval() + (index + 1)
        }
        adOffset = result.size - (index - currentAdInterval())
        return result
    }

    /**
     * 加载热点新闻
     * @param refresh 是否为刷新操作（true=刷新，false=加载更多）
     */
    fun loadHotNews(refresh: Boolean) {
        launch {
            // Refresh always asks for page 1. Load-more asks for one past the last page that
            // loaded successfully, so a failed load-more requests the same page again.
            val page = if (refresh) 1 else currentPage.get() + 1
            val result = repository.service.fetchHotNews(page, searchKey)
            if (result.isSuccess) {
                currentPage.set(page)
            }
            if (refresh) {
                hotNewsData.oOo00O00(result)
            } else {
                moreNewsData.oOo00O00(result)
            }
        }
    }

    fun currentAdInterval(): Int {
        return if (isFirstAd) NewsConfig.getInstance().firstAdInterval else NewsConfig.getInstance().adInterval
    }

    companion object {
        init {
            O00000O_2.o0O0oOo0(byteArrayOf(), 54)
            O00000O_2.o0O0oOo0(byteArrayOf(), 48)
        }
    }
}
