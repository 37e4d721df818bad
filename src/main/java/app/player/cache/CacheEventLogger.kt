/*
 * Implements ExoPlayer's CacheEvictor but only writes each cache callback to the
 * "exo:cache:provider" log scope. It never removes or selects spans, so it frees no space.
 */
package app.player.cache

import com.google.android.exoplayer2.upstream.cache.Cache
import app.base.common.lib.logging.api.VLog
import com.google.android.exoplayer2.upstream.cache.CacheSpan
import com.google.android.exoplayer2.upstream.cache.CacheEvictor

class CacheEventLogger : CacheEvictor {

    override fun onStartFile(cache: Cache, key: String, position: Long, length: Long) {
        VLog.scoped("exo:cache:provider").log("onStartFile: ")
    }

    override fun onSpanTouched(cache: Cache, oldSpan: CacheSpan, newSpan: CacheSpan) {
        VLog.scoped("exo:cache:provider").log("onSpanTouched: ")
    }

    override fun onSpanAdded(cache: Cache, span: CacheSpan) {
        // Only this callback logs a detail, the added span's file path; the others log just the
        // callback name.
        VLog.scoped("exo:cache:provider").log("onSpanAdded: file [${span.file}]")
    }

    override fun onSpanRemoved(cache: Cache, span: CacheSpan) {
        VLog.scoped("exo:cache:provider").log("onSpanRemoved: ")
    }

    override fun onCacheInitialized() {
        VLog.scoped("exo:cache:provider").log("onCacheInitialized: ")
    }

    /**
     * It only logs and always returns false.
     */
    override fun requiresCacheSpanTouches(): Boolean {
        VLog.scoped("exo:cache:provider").log("requiresCacheSpanTouches: ")
        return false
    }

    companion object
}
