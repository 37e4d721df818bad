/*
 * Fetches a list of items through the BaiduCpuAdLoader singleton on the IO dispatcher and stores
 * up to eight of them, with a page code and a label, in the shared HotWidgetProvider.state. It
 * then refreshes the widget on the main thread. The state is written before HotWidgetUpdater runs,
 * so the update reads the new list.
 */
package app.news.appwidget.hot.worker

import app.news.cache.CacheHolder
import app.news.widget.HotWidgetUpdater
import app.news.baidu.HotBaiduImpl as BaiduCpuAdLoader
import app.library.model.Result2
import app.router.DefaultTag
import app.ad.viewset.PayInfo
import app.log.LogHelper
import app.ad.core.handlers.AbstractFlags
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import protect.strings.StringDecoder

/**
 * Loads popular news.
 */
class HotNewsWorker : AbstractFlags() {

    companion object {
        init {
            // Decoded on class load; the result is not used.
            StringDecoder.decrypt(byteArrayOf(), 173)
        }
    }

    override suspend fun subscribe(): Boolean {
        LogHelper.info(DefaultTag, StringDecoder.decrypt(byteArrayOf(), 29), StringDecoder.decrypt(byteArrayOf(), 68))
        // Start loading now.
        val baiduAdLoader = BaiduCpuAdLoader.getInstance()
        var result: Result2<List<PayInfo>?> = withContext(Dispatchers.IO) {
            baiduAdLoader.loadSuspend()
        }
        var newsItems: List<PayInfo>? = result.data
        val widgetData = HotWidgetProvider.state
        // Caps the list at eight entries: twelve loaded items become a view of indices 0 to 7.
        if ((newsItems?.size ?: 0) > 8) {
            newsItems = newsItems?.subList(0, 8)
        }
        // Page 2 marks a null or empty result; page 3 marks a non-empty list.
        widgetData.page = if (newsItems == null || newsItems.isEmpty()) 2 else 3
        widgetData.newsItems = newsItems
        // The label is the first item's errorMessage, or an empty string when there is no item or
        // no message.
        widgetData.label = newsItems?.getOrNull(0)?.errorMessage ?: ""

        withContext(Dispatchers.Main) {
            HotWidgetUpdater.update()
            HotWidgetUpdater.notifyDataChanged()
        }
        return true
    }

    override fun timeoutFor(index: Int): Long {
        // Reads the lazy value so it is initialized before the fixed ten-minute interval is
        // returned.
        CacheHolder.cacheLazy.value
        return 600000L
    }
}
