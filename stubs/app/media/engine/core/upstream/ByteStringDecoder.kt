// Stand-in: an obfuscated name the code uses for ExoPlayer's DataSource (exoplayer-datasource, served); hands on to it.
package app.media.engine.core.upstream

typealias ByteStringDecoder = com.google.android.exoplayer2.upstream.DataSource
