// Stand-in: an obfuscated name the code uses for ExoPlayer's DataSpec (exoplayer-datasource, served); hands on to it.
package app.media.engine.core.upstream

typealias ActivityBinding = com.google.android.exoplayer2.upstream.DataSpec
