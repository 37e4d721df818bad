// Stand-in: an obfuscated name the code uses for ExoPlayer's TransferListener (exoplayer-datasource, served); hands on to it.
package app.media.engine.core.upstream

typealias DataTransferListener = com.google.android.exoplayer2.upstream.TransferListener
