/*
 * Loads news items, news tabs and a single-news feed from a remote HTTP service, converts them
 * into PayInfo or Endpoint lists wrapped in Result2, and writes or reads per-endpoint caches. Each
 * load method switches to Dispatchers.IO and takes credentials, region, channel and locale from
 * Registry.instance.current. It returns code 1 when that entry is absent, the request throws, or
 * the response or its data is null or empty, and code 0 with the list otherwise. Cache writes and
 * reads happen only while Registry.instance.active is true, and every converted item gets a
 * NewsItemBinder as its click handler.
 */
package app.news.baidu

import app.ad.viewset.Endpoint
import app.ad.viewset.PayInfo
import app.ad.viewset.ViewSet
import app.library.model.AdCallback
import app.library.model.Result2
import app.news.data.NewsDataSource
import app.news.remote.NewsRemoteSource
import app.router.DefaultTag
import app.router.Registry
import app.security.strings.StringDecoder
import app.service.HttpClientFactory
import app.storage.AppHolder
import app.storage.FileUtils
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import security.cipher.StringCipher

class NewsRepositoryImpl : NewsDataSource {

    /**
     * The remote service is built on first access; the base URL comes from the system property
     * news.api.url, with a decoded fallback when the property is unset.
     */
    private val dataSource by lazy {
        HttpClientFactory.instance.createService(
            System.getProperty("news.api.url", StringDecoder.decode(byteArrayOf(), 56)),
            NewsRemoteSource::class.java,
            null
        )
    }

    companion object {
        /**
         * Holds a Lazy rather than the repository itself, so callers read instance.value and the
         * repository is constructed on first read.
         */
        val instance = lazy { NewsRepositoryImpl() }

        init {
            // 结果未使用
            StringDecoder.decode(byteArrayOf(), 21)
        }
    }

    /**
     * 缓存新闻
     */
    internal fun cacheFile(fileName: String): File {
        // Hashing the name gives a fixed-format file name whatever characters the input holds; the
        // file sits in a named subdirectory of the cache directory, and neither is created here.
        val md5 = FileUtils.instance.md5(fileName)
        val context = AppHolder.instance.context
        return File(
            FileUtils.instance.getCacheDirectory(context),
            StringDecoder.decode(byteArrayOf(), 162)
        )
            .let { File(it, md5) }
    }

    /**
     * Shared by loadNews and loadSingleNews; a null response and an empty or null data list both
     * map to code 1, each with its own message.
     */
    private fun toResult(channel: Endpoint?, http: HttpResponseWarp<List<News>>?): Result2<List<PayInfo>> {
        if (http == null) {
            return Result2(1, StringDecoder.decode(byteArrayOf(), 245))
        }
        val data = http.data
        if (data.isNullOrEmpty()) {
            return Result2(1, StringCipher.decode(byteArrayOf(), 237))
        }
        val contentList = mutableListOf<PayInfo>()
        data.forEach { newItem ->
            contentList += PayInfo().also {
                it.packageName = newItem.title
                it.versionName = ""
                it.token = newItem.from
                it.openId = newItem.timestamp
                it.scopes = newItem.imageUrls
                it.extra = newItem.url
                it.scheme = StringCipher.decode(byteArrayOf(), 16)
                // The binder keeps a reference back to this same PayInfo, so item and handler
                // point at each other.
                it.callback = NewsItemBinder(it)
                it.endpoint = channel
                // Marks items with pictures: three image URLs give type 1, while a null or empty
                // list gives 0.
                it.type = if ((it.scopes?.size ?: 0) > 0) 1 else 0
            }
        }
        return Result2(0, StringDecoder.decode(byteArrayOf(), 25), contentList)
    }

    override suspend fun loadNews(channel: Endpoint, page: Int): Result2<List<PayInfo>> =
        withContext(Dispatchers.IO) {
            // Without a current registry entry the method returns before any network call.
            val exposureHolder = Registry.instance.current
                ?: return@withContext Result2(
                    1,
                    StringDecoder.decode(byteArrayOf(), 208)
                )

            // A thrown request is printed and turned into null, which toResult then reports as
            // code 1.
            val http = try {
                dataSource.fetchNews(
                    exposureHolder.apiKey,
                    exposureHolder.secret,
                    channel.path,
                    page,
                    exposureHolder.region,
                    exposureHolder.channel,
                    exposureHolder.locale
                ).await()
            } catch (err: Throwable) {
                err.printStackTrace()
                null
            }
            // Passing the channel stamps every resulting item with the endpoint it was requested
            // for.
            toResult(channel, http)
        }

    override suspend fun loadNewsTab(page: Int): Result2<List<Endpoint>> =
        withContext(Dispatchers.IO) {
            val exposureHolder = Registry.instance.current
                ?: return@withContext Result2(
                    1,
                    StringCipher.decode(byteArrayOf(), 15)
                )
            val http = try {
                dataSource.fetchNewsTab(
                    exposureHolder.apiKey,
                    exposureHolder.secret,
                    exposureHolder.region,
                    exposureHolder.channel,
                    exposureHolder.locale
                ).await()
            } catch (err: Throwable) {
                err.printStackTrace()
                null
            }
            if (http == null) {
                return@withContext Result2(1, StringDecoder.decode(byteArrayOf(), 58))
            }
            val data = http.data
            if (data.isNullOrEmpty()) {
                return@withContext Result2(1, StringDecoder.decode(byteArrayOf(), 55))
            }

            Result2(
                0,
                StringDecoder.decode(byteArrayOf(), 25),
                data.filter {
                    // Unavailable categories are dropped, so a response where every category is
                    // unavailable still yields code 0 with an empty list.
                    it.available
                }.map { newsCate ->
                    Endpoint(newsCate.name, newsCate.c)
                })
        }

    override suspend fun loadSingleNews(page: Int): Result2<List<PayInfo>> =
        withContext(Dispatchers.IO) {
            val exposureHolder = Registry.instance.current
                ?: return@withContext Result2(
                    1,
                    StringCipher.decode(byteArrayOf(), 156)
                )

            // The single-news feed is served only when the current appId equals a decoded
            // constant; any other appId gets code 1 without a request.
            if (exposureHolder.appId != StringDecoder.decode(
                    byteArrayOf(),
                    123
                )
            ) {
                return@withContext Result2(
                    1,
                    StringCipher.decode(byteArrayOf(), 133)
                )
            }

            val http = try {
                dataSource.fetchSingleNews(
                    exposureHolder.apiKey,
                    exposureHolder.secret,
                    exposureHolder.region,
                    exposureHolder.channel,
                    exposureHolder.locale
                ).await()
            } catch (err: Throwable) {
                err.printStackTrace()
                null
            }
            // No endpoint is passed, so items from this feed carry a null endpoint.
            this@NewsRepositoryImpl.toResult(null, http)
        }

    /**
     * The log line records the active flag and the list size, counting a null list as 0.
     */
    override suspend fun reportExposure(endpoint: Endpoint, list: List<PayInfo>?): Boolean {
        val active = Registry.instance.active
        val message =
            StringDecoder.decode(byteArrayOf(), 62) + active + StringDecoder.decode(
                byteArrayOf(), 6
            ) + (list?.size ?: 0)
        DefaultTag.info(
            StringCipher.decode(byteArrayOf(), 137),
            message
        )
        if (active) {
            list?.let {
                val data = it
                // Returns whatever NewsCacheWriter reports; an inactive registry or a null list
                // gives false without touching the cache.
                return withContext(Dispatchers.IO) { NewsCacheWriter(data, this@NewsRepositoryImpl, endpoint.path).writeToCache() }
            }
        }
        return false
    }

    override suspend fun loadCachedNews(endpoint: Endpoint): List<PayInfo>? {
        val active = Registry.instance.active
        val message =
            StringCipher.decode(byteArrayOf(), 1) + active
        DefaultTag.info(
            StringDecoder.decode(byteArrayOf(), 227),
            message
        )
        if (active) {
            val function = ToggleCallback(this, endpoint.path)
            // ToggleCallback serves as the coroutine block itself, so its result on the IO
            // dispatcher is the cached list; inactive registries get null.
            return withContext(Dispatchers.IO, function)
        }
        return null
    }

    /**
     * 为新闻条目绑定视图
     */
    class NewsItemBinder(val news: PayInfo) : AdCallback<ViewSet> {

        /**
         * Empty until accept runs; it is the key for the cache lookup below.
         */
        var cacheKey = ""
        var context = AppHolder.instance.context
        /**
         * The registry lookup runs once, on first access, with whatever cacheKey holds then, so
         * reading it before accept uses the empty key.
         */
        val cache = lazy { Registry.instance[cacheKey] }

        /**
         * 绑定点击事件
         */
        private val clickListener = ItemClickListener(this)

        /**
         * Records the view set's tag and view context, then installs the one shared listener on
         * every content view.
         */
        override fun accept(viewSet: ViewSet) {
            cacheKey = viewSet.tag
            context = viewSet.view.context
            viewSet.contentViews.forEach { view ->
                view.setOnClickListener(clickListener)
            }
        }
    }
}
