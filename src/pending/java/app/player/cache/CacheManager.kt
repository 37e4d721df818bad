package app.player.cache

import com.google.android.exoplayer2.upstream.cache.Cache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.LazyThreadSafetyMode

/**
 * Class that manages in-app cache of the media.
 */
@Suppress("MemberVisibilityCanBePrivate")
class CacheManager {
    /**
     * Must be assigned before release(), or access throws.
     */
    lateinit var cache: Cache

    companion object {
        val instance: CacheManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CacheManager() }
    }

    /**
     * Runs on the IO dispatcher so releasing the cache never blocks the calling thread.
     */
    suspend fun release() = withContext(Dispatchers.IO) {
        cache.release()
    }
}
