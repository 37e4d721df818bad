/*
 * Plays progressive media from URLs through one ExoPlayer, reading bytes through a shared disk
 * cache with HTTP as the upstream, and logs playback state changes as its own listener. Call
 * initialize first: it builds the player, registers this object on it and prepares the cache
 * directory for CacheManager. Then playUrl loads a source, play starts it, restart seeks to the
 * start and re-prepares, and release detaches and frees the player.
 */
package app.player.cache

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource

import java.io.File

import app.base.common.lib.logging.api.VLog as Logger

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.video.VideoSize

class CachedPlayer : Player.Listener {

    var player: ExoPlayer? = null
    /**
     * Guards initialize; release clears it, so a later initialize builds a new player.
     */
    private var initialized = false

    // Data source factory reading through the shared video cache
    private val cacheFactory: DataSource.Factory by lazy {
        val factory = com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory()
        // Being lazy, this reads CacheManager.instance.cache on the first playUrl, after
        // initialize has run initCache.
        factory.setCache(CacheManager.instance.cache)
        val upstreamFactory = DefaultHttpDataSource.Factory()
        // Gets callbacks only for reads that go to the network, not for reads served from the
        // cache.
        upstreamFactory.setTransferListener(ListObserver())
        factory.setUpstreamDataSourceFactory(upstreamFactory)
        factory.setFlags(2)
        factory
    }

    /**
     * Keeps two concurrent callers from both passing the check and building two players.
     */
    @Synchronized
    fun initialize(context: Context) {
        if (!initialized) {
            initialized = true
            val builder = ExoPlayer.Builder(context.applicationContext)
            // A builder may build only one player
            val exoPlayer = builder.build()
            player = exoPlayer
            exoPlayer.addListener(this)
            val cacheManager = CacheManager.instance
            val appContext = context.applicationContext
            val videoCacheDirPath =
                (context.externalCacheDir ?: context.cacheDir).absolutePath + File.separator + "videoCache"
            val videoCacheDir = File(videoCacheDirPath)
            if (!videoCacheDir.exists()) {
                videoCacheDir.mkdirs()
            }
            cacheManager.initCache(appContext, videoCacheDir)
        }
    }

    fun release() {
        initialized = false
        this.player?.removeListener(this)
        val current = this.player
        if (current != null) {
            // Releases the player with its audio, wake and wifi locks, audio focus, analytics and surface.
            current.release()
        }
    }

    fun isPlaying2(): Boolean {
        // Comparing with true turns a null player into false.
        return player?.isPlaying() == true
    }

    fun restart(resetTrackIndex: Boolean) {
        if (resetTrackIndex) {
            player?.setRepeatMode(2)
        }
        // Seeking before prepare makes a re-prepared player start from position zero.
        player?.seekTo(0L)
        player?.prepare()
    }

    fun playUrl(path: String) {
        val dataSourceFactory = cacheFactory
        val extractorsFactory = DefaultExtractorsFactory()
        val uri = Uri.parse(path)
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            .setContinueLoadingCheckIntervalBytes(1048576)
            .createMediaSource(MediaItem.fromUri(uri))
        // Without a player, nothing happens beyond building the media source; else it replaces the playlist.
        player?.setMediaSource(mediaSource)
    }

    override fun onPlaybackStateChanged(state: Int) {
        // The numbers match the state names logged for each case; any other value logs nothing.
        when (state) {
            1 -> Logger["exo:player"].d("onPlaybackStateChanged: STATE_IDLE")
            2 -> Logger["exo:player"].d("onPlaybackStateChanged: STATE_BUFFERING")
            3 -> Logger["exo:player"].d("onPlaybackStateChanged: STATE_READY")
            4 -> Logger["exo:player"].d("onPlaybackStateChanged: STATE_ENDED")
        }
    }

    fun play() {
        // If the player is still buffering, playback waits until it is ready.
        player?.setPlayWhenReady(true)
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        val width = videoSize.width
        val height = videoSize.height
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
    }

    companion object
}
