/*
 * Holds one in-memory copy of the news tabs and the first page of news for the first tab,
 * refreshed in the background. load launches refresh on an IO coroutine unless the loading flag is
 * set, and passes its Boolean outcome to the callback. refresh refetches only when the user key
 * differs from lastKey or the stored timestamp is at least the registry timeout old. lastKey is
 * updated only after a non-empty news list arrives.
 */
package app.news.cache2

import app.ad.viewset.Endpoint
import app.ad.viewset.PayInfo
import app.library.model.AdCallback
import app.log.LogHelper
import app.router.DefaultTag
import app.router.Registry
import app.storage.PrefsStore
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ooO0OoOo.oOO00oO0.O00000O_2

/**
 * 新闻缓存
 */
class NewsCacheManager private constructor() {

    companion object {
        init {
            o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 245)
            O00000O_2.o0O0oOo0(byteArrayOf(), 162)
        }

        @get:JvmName("instance")
        private val instance by lazy { NewsCacheManager() }
        fun getInstance() = instance

        /**
         * Returns true only when a non-empty news list was obtained. A key equal to lastKey still
         * within the timeout goes to the else branch and returns false, so the callback gets false
         * even though cached data exists.
         */
        private suspend fun refresh(mgr: NewsCacheManager): Boolean {
            // 缓存tab
            LogHelper.info(DefaultTag, O00000O_2.o0O0oOo0(byteArrayOf(), 92), o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 178))
            mgr.loading.set(true)
            var result = false
            val key = NewsLoadManager.instance.getUserId()
            // A missing timestamp defaults to 0, giving a huge gap that forces a refetch; e.g.
            // stored 1000, now 61000 and timeout 60000 gives spent 60000, which counts as expired.
            val spent = Date().time - PrefsStore.getLong2(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 198), 0L)
            val timeout = Registry.instance.timeoutMillis
            if (key != mgr.lastKey || spent >= timeout) {
                // 超时后旧缓存作废，重新获取
                if (spent >= timeout) { mgr.cachedTabs = null; mgr.cachedNews = null }
                val tabs = mgr.cacheTab(key)
                // On empty tabs, lastKey stays unchanged, so the next load tries again.
                if (tabs.isNullOrEmpty()) {
                    LogHelper.error(DefaultTag, O00000O_2.o0O0oOo0(byteArrayOf(), 245), O00000O_2.o0O0oOo0(byteArrayOf(), 151))
                } else {
                    // 缓存新闻列表的第一个tab
                    val news = mgr.cache(key, tabs[0])
                    if (!news.isNullOrEmpty()) {
                        // lastKey changes only here, so a failed news load leaves the old key and
                        // the next call refetches.
                        mgr.lastKey = key
                        result = true
                        PrefsStore.putValue(O00000O_2.o0O0oOo0(byteArrayOf(), 228), Date().time)
                    }
                }
            } else {
                LogHelper.error(
                    DefaultTag,
                    o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 188),
                    o0ooooO0.ooOoOo.o0.O000.O000.ooOOooo(
                        byteArrayOf(), 144,
                        StringBuilder()
                            .append(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 39)).append(spent)
                            .append(O00000O_2.o0O0oOo0(byteArrayOf(), 29)).append(timeout)
                    )
                )
            }
            mgr.loading.set(false)
            LogHelper.info(DefaultTag, O00000O_2.o0O0oOo0(byteArrayOf(), 217), O00000O_2.o0O0oOo0(byteArrayOf(), 111) + result)
            return result
        }
    }

    // 新闻分类
    private var cachedTabs: List<Endpoint>? = null
    // 新闻列表
    var cachedNews: List<PayInfo>? = null
    // 缓存中的新闻数据的分类
    var currentCategory: String? = null

    // 上次缓存成功时的key
    var lastKey: String = ""

    // 是否正在缓存
    private val loading = AtomicBoolean(false)


    /**
     * Only a non-empty result replaces cachedTabs, but the raw result is returned, so a failed
     * fetch returns null or empty while the previous tabs stay cached.
     */
    suspend fun cacheTab(key: String?): List<Endpoint>? {
        if (key == lastKey) {
            cachedTabs?.also { return it }
        }
        // 获取tabs
        val result = NewsLoadManager.instance.getDataSource().loadTabs(0)

        if (!result.data.isNullOrEmpty()) {
            cachedTabs = result.data
        }
        return result.data
    }

    /**
     * currentCategory and cachedNews are set together, so the category always names the endpoint
     * of the stored list.
     */
    suspend fun cache(key: String?, endpoint: Endpoint?): List<PayInfo>? {
        if (key == lastKey) {
            cachedNews?.also { return it }
        }
        // 获取新闻列表的第一页
        val result = NewsLoadManager.instance.loadNews(endpoint, 1)

        if (!result.data.isNullOrEmpty()) {
            currentCategory = endpoint?.path
            cachedNews = result.data
        }
        return result.data
    }

    fun load(callback: AdCallback<Boolean>?) {
        // A call during a refresh returns without ever invoking the callback.
        if (loading.get()) {
            LogHelper.info(DefaultTag, O00000O_2.o0O0oOo0(byteArrayOf(), 53), O00000O_2.o0O0oOo0(byteArrayOf(), 189))
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            // The callback runs on an IO dispatcher thread, not the caller's.
            callback?.accept(refresh(this@NewsCacheManager))
        }
    }
}
