// Stand-in: an obfuscated name the code uses for ExoPlayer's CacheDataSource (exoplayer-datasource, served): its
// Factory, whose renamed fields set the served factory's cache, upstream factory and flags.
package o0ooooO0.oOo000oO.O000.O000.o0ooooo.o0o0O000

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import o0ooooO0.oOo000oO.O000.O000.o0ooooo.O00000O_2

interface o00O0oO {
    class OooOoOO : O00000O_2.O000 {
        private val factory = CacheDataSource.Factory()

        /** cache */
        var O000_4: Cache? = null
            set(value) { field = value; factory.setCache(value!!) }

        /** upstreamDataSourceFactory */
        var o0: DataSource.Factory? = null
            set(value) { field = value; factory.setUpstreamDataSourceFactory(value) }

        /** flags */
        var o0O0o0Oo = 0
            set(value) { field = value; factory.setFlags(value) }

        override fun createDataSource() = factory.createDataSource()
    }
}
