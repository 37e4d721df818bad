package app.player.cache

import com.google.android.exoplayer2.upstream.cache.Cache
import app.base.common.lib.logging.api.VLog
import app.media.engine.core.upstream.cache.AdapterType
import app.media.engine.core.upstream.cache.RefreshListener

/**
 * Every cache callback only writes a log line under "exo:cache:provider"; the cache is never
 * changed here.
 */
class CacheEventLogger : RefreshListener {

    override fun onStartFile(cache: Cache, key: String, position: Long, length: Long) {
        VLog.scoped("exo:cache:provider").log("onStartFile: ")
    }

    override fun onSpanTouched(cache: Cache, oldSpan: AdapterType, newSpan: AdapterType) {
        VLog.scoped("exo:cache:provider").log("onSpanTouched: ")
    }

    override fun onSpanAdded(cache: Cache, span: AdapterType) {
        // Only span additions log the backing file.
        VLog.scoped("exo:cache:provider").log("onSpanAdded: file [${span.file}]")
    }

    override fun onSpanRemoved(cache: Cache, span: AdapterType) {
        VLog.scoped("exo:cache:provider").log("onSpanRemoved: ")
    }

    override fun onCacheInitialized() {
        VLog.scoped("exo:cache:provider").log("onCacheInitialized: ")
    }

    /**
     * Not an override: it only logs and always returns false.
     */
    fun requiresCacheSpanTouches(): Boolean {
        VLog.scoped("exo:cache:provider").log("requiresCacheSpanTouches: ")
        return false
    }

    companion object
}
