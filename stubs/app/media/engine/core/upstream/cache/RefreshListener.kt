// Stand-in: an obfuscated name the code uses for ExoPlayer's cache listener (exoplayer-datasource, served): the
// served Cache.Listener with the two callbacks that its CacheEvictor adds.
package app.media.engine.core.upstream.cache

import com.google.android.exoplayer2.upstream.cache.Cache

interface RefreshListener : Cache.Listener {
    fun onCacheInitialized()

    fun onStartFile(cache: Cache, key: String, position: Long, length: Long)
}
