package app.player.cache

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource

import java.io.File

import app.base.common.lib.logging.api.VLog as Logger

import o0ooooO0.oOo000oO.O000.O000.o000O00O
import o0ooooO0.oOo000oO.O000.O000.o0Oo0Oo.oO0OO0O
import o0ooooO0.oOo000oO.O000.O000.o0ooooo.O00000O_2
import o0ooooO0.oOo000oO.O000.O000.oO0O0o
import o0ooooO0.oOo000oO.O000.O000.oOO0
import o0ooooO0.oOo000oO.O000.O000.oOO00OOo.OOO000O

class CachedPlayer : o000O00O.o0O0o0Oo {

    var player: oO0O0o? = null
    private var initialized = false

    // Data source factory reading through the shared video cache
    private val cacheFactory: O00000O_2.O000 by lazy {
        val factory = o0ooooO0.oOo000oO.O000.O000.o0ooooo.o0o0O000.o00O0oO.OooOoOO()
        factory.O000_4 = CacheManager.instance.cache
        val upstreamFactory = o0ooooO0.oOo000oO.O000.O000.o0ooooo.oOo000oO_2.o00O0oO()
        upstreamFactory.o00O0oO = ListObserver()
        factory.o0 = upstreamFactory
        factory.o0O0o0Oo = 2
        factory
    }

    @Synchronized
    fun initialize(context: Context) {
        // Repeated calls are no-ops until release clears the flag. @Synchronized keeps two threads
        // from both building a player.
        if (!initialized) {
            initialized = true
            val builder = oO0O0o.o00O0oO(context.applicationContext)
            // A builder may build only one player
            oO0OO0O.o0O0o0Oo(!builder.oOo000oO)
            builder.oOo000oO = true
            val exoPlayer = oOO0(builder)
            player = exoPlayer
            // This object is registered as a listener here and removed in release.
            exoPlayer.o0o0O0o0(this)
            val cacheManager = CacheManager.instance
            val appContext = context.applicationContext
            // externalCacheDir is null when external storage is unavailable, so the cache falls
            // back to internal cacheDir.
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
        // Clearing the flag lets a later initialize build a new player.
        initialized = false
        this.player?.oOO0OO00(this)
        val current = this.player
        if (current != null) {
            // Releases the player with its audio, wake and wifi locks, audio focus, analytics and surface.
            current.release()
        }
    }

    fun isPlaying2(): Boolean {
        return player?.isPlaying() == true
    }

    fun restart(resetTrackIndex: Boolean) {
        if (resetTrackIndex) {
            player?.setRepeatMode(2)
        }
        // The position goes back to 0 whether or not the repeat mode was changed.
        player?.oo0o0o0o(0L)
        player?.prepare()
    }

    fun playUrl(path: String) {
        val dataSourceFactory = cacheFactory
        val extractorsFactory = DefaultExtractorsFactory()
        val uri = Uri.parse(path)
        // 1048576 is 1024 × 1024.
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            .setContinueLoadingCheckIntervalBytes(1048576)
            .createMediaSource(MediaItem.fromUri(uri))
        // Without a player, nothing happens beyond building the media source; else it replaces the playlist.
        player?.setMediaSource(mediaSource)
    }

    /**
     * Codes 1 to 4 are idle, buffering, ready and ended; any other value is not logged.
     */
    override fun OOO000O(state: Int) {
        when (state) {
            1 -> Logger["exo:player"].d("onPlaybackStateChanged: STATE_IDLE")
            2 -> Logger["exo:player"].d("onPlaybackStateChanged: STATE_BUFFERING")
            3 -> Logger["exo:player"].d("onPlaybackStateChanged: STATE_READY")
            4 -> Logger["exo:player"].d("onPlaybackStateChanged: STATE_ENDED")
        }
    }

    fun play() {
        player?.oOO00o0(true)
    }

    override fun ooO0OoOo(videoSize: OOO000O) {
        val width = videoSize.o0OoOo0o
        val height = videoSize.oo0ooo00
    }

    override fun o0OO0o0O(oldPosition: o000O00O.o0ooooO0_2, newPosition: o000O00O.o0ooooO0_2, reason: Int) {
    }

    companion object
}
