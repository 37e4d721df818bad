package app.player.cache

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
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

    /** Opens the disk cache in [dir] once: a folder takes one cache at a time, so later players share it. */
    fun initCache(context: Context, dir: File) {
        if (!::cache.isInitialized) {
            cache = SimpleCache(dir, LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024), StandaloneDatabaseProvider(context))
        }
    }

    /**
     * Runs on the IO dispatcher so releasing the cache never blocks the calling thread.
     */
    suspend fun release() = withContext(Dispatchers.IO) {
        cache.release()
    }
}
