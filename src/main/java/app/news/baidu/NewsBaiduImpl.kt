/*
 * Supplies news feed items by asking the Baidu mobads NativeCPUManager for content pages and
 * turning its callback into a suspending result. loadNews first needs a current Registry entry
 * whose token holds a non-empty value, which serves as the app id. It then builds a CPUAdRequest
 * carrying a stored 16-character user id and a landing-page font size. cacheNews and getCachedNews
 * share a companion-level map of weak references keyed by endpoint path, and both are gated by the
 * Registry isEnabled flag. buildNewsList returns fixed endpoint lists for pages 0 and 2.
 */
package app.news.baidu

import app.ad.viewset.Endpoint
import app.ad.viewset.PayInfo
import app.core.codec.text.keyed.KeyedStringDecoder
import app.library.model.Result2
import app.ads.callback.CpuAds.LoadListener
import app.news.data.NewsDataSource
import app.storage.AppHolder
import app.storage.PrefsStore
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import common.strings.StringDecoder
import common.ui.text.font.FontSettings
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reach this class through the companion instance so the SDK permission setup in init runs once;
 * every direct construction runs it again.
 */
class NewsBaiduImpl : NewsDataSource {

    companion object {

        /**
         * The instance is created on the first read of instance, not when the class loads.
         */
        private val instanceLazy = lazy { NewsBaiduImpl() }

        val instance by instanceLazy

        /**
         * loadSingleNews always loads this endpoint.
         */
        val defaultSlot = Endpoint(KeyedStringDecoder.decode(byteArrayOf(), 162), KeyedStringDecoder.decode(byteArrayOf(), 21))

        /**
         * A plain HashMap shared by every instance. Because entries are weak, a cached list can be
         * collected once nothing else holds it, and lookups for that path then yield null.
         */
        private val listCache = HashMap<String, WeakReference<List<PayInfo>>>()

        init {
            StringDecoder.decode(byteArrayOf(), 91)
        }
    }

    init {
        // 开启设备ID权限
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        // 开启应用安装列表权限
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * The path of the endpoint is parsed as the slot passed to loadAd, so a non-numeric path such
     * as "abc" falls back to 1022. The page number is passed through unchanged.
     */
    override suspend fun loadNews(endpoint: Endpoint, page: Int): Result2<List<PayInfo>> {
        // The coroutine stays suspended until the LoadListener resumes it through ResumeConsumer.
        // If it is resumed with null, the trailing elvis turns that into a code 1 result.
        return withContext(Dispatchers.IO) {
            // With no current entry or no token, the method returns a code 1 result before the SDK
            // is touched.
            val current = app.router.Registry.instance.current ?: return@withContext Result2(1, StringDecoder.decode(byteArrayOf(), 90))
            val token = current.token ?: return@withContext Result2(1, KeyedStringDecoder.decode(byteArrayOf(), 128))
            val appId = token.value
            // A null or empty app id also stops here, so NativeCPUManager is never built without
            // one.
            if (appId.isNullOrEmpty()) {
                Result2(1, KeyedStringDecoder.decode(byteArrayOf(), 28))
            } else suspendCoroutine<Result2<List<PayInfo>>?> { continuation ->
                val adLoader = NativeCPUManager(
                    AppHolder.context,
                    appId,
                    LoadListener(endpoint, ResumeConsumer(continuation))
                )
                val request = CPUAdRequest.Builder().apply {
                    setDownloadAppConfirmPolicy(1)
                    // 生成16位自定义用户ID并保存
                    var uid = PrefsStore.getString(KeyedStringDecoder.decode(byteArrayOf(), 86))
                    // An id is created only when the stored value is empty. substring(0, 16) needs
                    // 16 characters after the replace; a UUID string has 36, so the call works
                    // unless the replace removes more than 20 of them.
                    if (uid.isEmpty()) {
                        uid = UUID.randomUUID().toString().replace(StringDecoder.decode(byteArrayOf(), 230), "").substring(0, 16)
                        PrefsStore.putValue(KeyedStringDecoder.decode(byteArrayOf(), 254), uid)
                    }
                    setCustomUserId(uid)
                }
                // Maps the app font setting onto the SDK sizes: 0 gives REGULAR, 1 gives LARGE, 2
                // gives EXTRA_LARGE, and any other value, for example 5 or -1, falls back to
                // REGULAR.
                when (FontSettings.current.fontSize) {
                    0 -> request.setLpFontSize(CpuLpFontSize.REGULAR)
                    1 -> request.setLpFontSize(CpuLpFontSize.LARGE)
                    2 -> request.setLpFontSize(CpuLpFontSize.EXTRA_LARGE)
                    else -> request.setLpFontSize(CpuLpFontSize.REGULAR)
                }
                // 设置请求参数
                adLoader.setRequestParameter(request.build())
                // 设置请求超时
                adLoader.setRequestTimeoutMillis(10_000)
                // 调用ADLoader.loadAd()方法进行加载广告
                adLoader.loadAd(page, endpoint.path.toIntOrNull() ?: 1022, true)
            } ?: Result2(1, KeyedStringDecoder.decode(byteArrayOf(), 91))
        }
    }

    /**
     * Returns false and stores nothing when the Registry is disabled or the list is null.
     * Otherwise it replaces any earlier entry for the same path.
     */
    override suspend fun cacheNews(endpoint: Endpoint, list: List<PayInfo>?): Boolean = when {
        !app.router.Registry.instance.isEnabled -> false
        list == null -> false
        else -> {
            // 缓存起来
            listCache[endpoint.path] = WeakReference(list)
            true
        }
    }

    /**
     * Returns null when the Registry is disabled, when nothing was cached for the path, or when
     * the cached list has already been collected.
     */
    override suspend fun getCachedNews(endpoint: Endpoint): List<PayInfo>? = when {
        !app.router.Registry.instance.isEnabled -> null
        else -> listCache[endpoint.path]?.get()
    }

    /**
     * Has the same checks and results as loadNews, but always uses defaultSlot.
     */
    override suspend fun loadSingleNews(page: Int): Result2<List<PayInfo>> =
        loadNews(defaultSlot, page)

    /**
     * Page 0 yields twelve endpoints and page 2 yields eight. Any other page, including 1, yields
     * an empty list.
     */
    override suspend fun buildNewsList(page: Int): Result2<List<Endpoint>> {
        val endpointList = ArrayList<Endpoint>()
        when (page) {
            0 -> {
                endpointList.add(Endpoint(KeyedStringDecoder.decode(byteArrayOf(), 90), KeyedStringDecoder.decode(byteArrayOf(), 16)))
                endpointList.add(Endpoint(StringDecoder.decode(byteArrayOf(), 228), StringDecoder.decode(byteArrayOf(), 50)))
                endpointList.add(Endpoint(KeyedStringDecoder.decode(byteArrayOf(), 161), KeyedStringDecoder.decode(byteArrayOf(), 248)))
                endpointList.add(Endpoint(KeyedStringDecoder.decode(byteArrayOf(), 128), StringDecoder.decode(byteArrayOf(), 142)))
                endpointList.add(Endpoint(StringDecoder.decode(byteArrayOf(), 59), KeyedStringDecoder.decode(byteArrayOf(), 37)))
                endpointList.add(Endpoint(KeyedStringDecoder.decode(byteArrayOf(), 229), KeyedStringDecoder.decode(byteArrayOf(), 193)))
                endpointList.add(Endpoint(KeyedStringDecoder.decode(byteArrayOf(), 96), KeyedStringDecoder.decode(byteArrayOf(), 254)))
                endpointList.add(Endpoint(KeyedStringDecoder.decode(byteArrayOf(), 161), KeyedStringDecoder.decode(byteArrayOf(), 62)))
                endpointList.add(Endpoint(KeyedStringDecoder.decode(byteArrayOf(), 23), StringDecoder.decode(byteArrayOf(), 191)))
                endpointList.add(Endpoint(KeyedStringDecoder.decode(byteArrayOf(), 43), KeyedStringDecoder.decode(byteArrayOf(), 77)))
                endpointList.add(Endpoint(KeyedStringDecoder.decode(byteArrayOf(), 67), KeyedStringDecoder.decode(byteArrayOf(), 222)))
                endpointList.add(Endpoint(StringDecoder.decode(byteArrayOf(), 126), StringDecoder.decode(byteArrayOf(), 211)))
            }
            2 -> {
                endpointList.add(Endpoint(KeyedStringDecoder.decode(byteArrayOf(), 110), KeyedStringDecoder.decode(byteArrayOf(), 7)))
                endpointList.add(Endpoint(KeyedStringDecoder.decode(byteArrayOf(), 177), KeyedStringDecoder.decode(byteArrayOf(), 29)))
                endpointList.add(Endpoint(KeyedStringDecoder.decode(byteArrayOf(), 128), KeyedStringDecoder.decode(byteArrayOf(), 255)))
                endpointList.add(Endpoint(StringDecoder.decode(byteArrayOf(), 118), StringDecoder.decode(byteArrayOf(), 230)))
                endpointList.add(Endpoint(KeyedStringDecoder.decode(byteArrayOf(), 75), KeyedStringDecoder.decode(byteArrayOf(), 190)))
                endpointList.add(Endpoint(StringDecoder.decode(byteArrayOf(), 221), KeyedStringDecoder.decode(byteArrayOf(), 138)))
                endpointList.add(Endpoint(StringDecoder.decode(byteArrayOf(), 88), KeyedStringDecoder.decode(byteArrayOf(), 23)))
                endpointList.add(Endpoint(StringDecoder.decode(byteArrayOf(), 112), KeyedStringDecoder.decode(byteArrayOf(), 65)))
            }
        }
        // The code is 0 on every path, even when the list is empty.
        return Result2(0, KeyedStringDecoder.decode(byteArrayOf(), 25), endpointList)
    }
}
