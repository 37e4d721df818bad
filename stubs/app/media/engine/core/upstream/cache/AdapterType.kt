// Stand-in: an obfuscated name the code uses for ExoPlayer's CacheSpan (exoplayer-datasource, served); hands on to it.
package app.media.engine.core.upstream.cache

typealias AdapterType = com.google.android.exoplayer2.upstream.cache.CacheSpan
