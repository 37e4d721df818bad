/*
 * Chooses a news data source from the registry's current config and loads items through it,
 * reporting exposure only when one item is requested. The lazily created singleton holds no state,
 * and the source is chosen again on each call, so it follows config changes between calls.
 */
package app.news.cache2

import app.log.info
import app.router.DefaultTag
import app.router.Registry
import app.ad.viewset.Endpoint
import app.ad.viewset.PayInfo
import app.library.model.Result2
import app.news.data.NewsDataSource
import app.news.baidu.NewsBaiduImpl
import app.news.baidu.NewsRepositoryImpl
import app.util.text.codec.runtime.internal.TextDecoder
import textcodec.runtime.StringDecoder

class NewsLoadManager private constructor() {
    
    companion object {
        @get:JvmName("instance")
        val instance by lazy { NewsLoadManager() }

        fun getInstance(): NewsLoadManager = instance

        init {
            StringDecoder.decode(byteArrayOf(), 137)
        }
    }

    // The news source depends on the id of the current app config.
    fun getDataSource(): NewsDataSource {
        val userId = getUserId()
        return when(userId) {
            StringDecoder.decode(byteArrayOf(), 176) -> NewsBaiduImpl.instance
            else -> NewsRepositoryImpl.instance.value
        }
    }

    suspend fun loadNews(ep: Endpoint?, reqCount: Int): Result2<List<PayInfo>> {
        // With an endpoint the source's loadNews runs; without one, loadSingleNews receives the
        // same count.
        val res = ep?.let {
            getDataSource().loadNews(it, reqCount)
        } ?: run {
            getDataSource().loadSingleNews(reqCount)
        }

        // When ep is null, a fallback Endpoint built from decoded values serves as the exposure
        // record.
        val record = ep?: Endpoint(StringDecoder.decode(byteArrayOf(), 9), TextDecoder.decode(byteArrayOf(), 77))
        // For example, reqCount 3 returns at once without reporting.
        if (reqCount != 1) {
            return res
        }
        // Exposure is reported only for single-item loads.
        val reportExposure = getDataSource().reportExposure(record, res.data)
        DefaultTag.info(
            TextDecoder.decode(byteArrayOf(), 100),
            StringDecoder.decode(byteArrayOf(), 12) + reportExposure)
        return res
    }

    fun getUserId(): String {
        val config = Registry.getInstance().current
        // A missing config and a null appId each fall back to their own decoded default.
        return if (config == null) {
            TextDecoder.decode(byteArrayOf(), 160)
        } else {
            config.appId ?: StringDecoder.decode(byteArrayOf(), 18)
        }
    }
}
