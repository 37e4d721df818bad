package app.player.cache

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.IllegalSeekPositionException
import com.google.common.collect.ImmutableList

import java.io.File
import java.util.Collections
import java.util.Objects

import app.common.log.Logger

import o0ooooO0.oOo000oO.O000.O000.Ooo0Oo0
import o0ooooO0.oOo000oO.O000.O000.o00.oOO00oO0_2
import o0ooooO0.oOo000oO.O000.O000.o00.oOo000oO_2
import o0ooooO0.oOo000oO.O000.O000.o000O00O
import o0ooooO0.oOo000oO.O000.O000.o0OO0oOo
import o0ooooO0.oOo000oO.O000.O000.o0Oo0Oo.oO0OO0O
import o0ooooO0.oOo000oO.O000.O000.o0ooooo.O00000O_2
import o0ooooO0.oOo000oO.O000.O000.o0ooooo.oo0O0OoO_2
import o0ooooO0.oOo000oO.O000.O000.oO000Oo.o0ooooO0_2
import o0ooooO0.oOo000oO.O000.O000.oO0O0o
import o0ooooO0.oOo000oO.O000.O000.oO0o0oO
import o0ooooO0.oOo000oO.O000.O000.oOO0
import o0ooooO0.oOo000oO.O000.O000.oOO00OOo.OOO000O
import o0ooooO0.oOo000oO.O000.O000.oOOoOOO0.o00oOo
import o0ooooO0.oOo000oO.O000.O000.oOOoOOO0.o0oooO00
import o0ooooO0.oOo000oO.O000.O000.oOOoOOO0.oO000o0
import o0ooooO0.oOo000oO.O000.O000.oOoo000O
import o0ooooO0.oOo000oO.O000.O000.oooOoOOo.o0000O0
import o0ooooO0.oOo000oO.O000.O000.oooOoOOo.o0ooo0O0
import o0ooooO0.oOo000oO.O000.O000.oooOoOOo.oO000oO0_2
import o0ooooO0.oOo000oO.O000.O000.ooooOOO0

class CachedPlayer : o000O00O.o0O0o0Oo {

    private var player: oO0O0o? = null
    private var initialized = false

    // Data source factory reading through the shared video cache
    private val cacheFactory: O00000O_2.O000 by lazy {
        val factory = o0ooooO0.oOo000oO.O000.O000.o0ooooo.o0o0O000.o00O0oO.OooOoOO()
        factory.O000_4 = CacheManager.getInstance().cache
        val upstreamFactory = o0ooooO0.oOo000oO.O000.O000.o0ooooo.oOo000oO_2.o00O0oO()
        upstreamFactory.o00O0oO = TransferLogger()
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
            val cacheManager = CacheManager.getInstance()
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
            // Assumes the player is the oOO0 instance created in initialize.
            val exoPlayer = current as oOO0
            exoPlayer.O0000O()
            if (o0oooO00.O000_4 < 21) {
                val audioTrack = exoPlayer.o00oo0Oo
                if (audioTrack != null) {
                    audioTrack.release()
                    exoPlayer.o00oo0Oo = null
                }
            }
            exoPlayer.oO000oO0.O000(false)
            val volumeManager = exoPlayer.ooO0OoOo
            val receiver = volumeManager.o0O0o0Oo
            if (receiver != null) {
                // unregisterReceiver throws if the receiver is no longer registered; catching and
                // logging keeps the rest of the teardown running.
                try {
                    volumeManager.O000.unregisterReceiver(receiver)
                } catch (e: RuntimeException) {
                    oO000o0.o0("StreamVolumeManager", "Error unregistering stream volume receiver", e)
                }
                volumeManager.o0O0o0Oo = null
            }
            exoPlayer.O00000O.apply {
                o0 = false
                O000()
            }
            exoPlayer.o0OO0o0O.apply {
                o0 = false
                O000()
            }
            exoPlayer.oOo00O00.apply {
                OooOoOO = null
                O000()
            }
            exoPlayer.o0O0o0Oo.O0000O()
            val collector = exoPlayer.ooOoOo
            val handler = collector.o0OO0o0O
            oO0OO0O.o0OoOo0o(handler)
            handler.o00O0oO(o0ooooO0.oOo000oO.O000.O000.ooOooOO0.o00oo0Oo_2(collector))
            exoPlayer.ooOoO00O()
            val surface = exoPlayer.oOo000oO
            if (surface != null) {
                surface.release()
                exoPlayer.oOo000oO = null
            }
            if (exoPlayer.oooO00o0) {
                throw NullPointerException()
            }
            exoPlayer.o0ooo0O0 = Collections.emptyList()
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
        val extractorsFactory = o0ooooO0_2()
        val extractorFactory = oO000oO0_2(extractorsFactory)
        val drmProvider = oOo000oO_2()
        val loadErrorPolicy = oo0O0OoO_2()
        val defaultItem = oOoo000O.ooO0OoOo
        val clippingBuilder = oOoo000O.o0.O000()
        val drmBuilder = oOoo000O.o0ooooO0_2.O000(null)
        val liveBuilder = oOoo000O.o0OoOo0o.O000()
        val uri = Uri.parse(path)
        // Precondition: if o00O0oO is set on the DRM builder, O000 must be set as well.
        oO0OO0O.o0O0o0Oo(drmBuilder.o00O0oO == null || drmBuilder.O000 != null)
        val localConfig = if (uri != null) {
            val drm = if (drmBuilder.O000 != null) oOoo000O.o0ooooO0_2(drmBuilder, null) else null
            oOoo000O.ooOoOo(uri, null, drm, null, Collections.emptyList(), null, ImmutableList.of(), null, null)
        } else {
            null
        }
        val clipping = clippingBuilder.O000()
        val liveConfig = oOoo000O.o0OoOo0o(liveBuilder, null)
        val metadata = o0OO0oOo.oO0OO0O
        val mediaItem = oOoo000O("", clipping, localConfig, liveConfig, metadata, null)
        // Fails fast with NullPointerException when no local configuration was built for the URI.
        Objects.requireNonNull(localConfig)
        val tag = mediaItem.oo0ooo00.o0OoOo0o
        Objects.requireNonNull(drmProvider)
        Objects.requireNonNull(mediaItem.oo0ooo00)
        val drmConfig = mediaItem.oo0ooo00.OooOoOO
        // A DRM session manager is built only when the item has a DRM configuration and
        // o0oooO00.O000_4 is at least 18; otherwise the shared oOO00oO0_2.O000 is used.
        val drmSessionManager: oOO00oO0_2 = if (drmConfig != null && o0oooO00.O000_4 >= 18) {
            // The stored configuration and its manager are read and replaced under one lock, so
            // they always change together.
            synchronized(drmProvider.O000_4) {
                // Reuse the session manager while the DRM configuration is unchanged
                if (!o0oooO00.O000(drmConfig, drmProvider.o00O0oO)) {
                    drmProvider.o00O0oO = drmConfig
                    drmProvider.OooOoOO = drmProvider.O000(drmConfig)
                }
                val manager = drmProvider.OooOoOO
                Objects.requireNonNull(manager)
                manager
            }
        } else {
            oOO00oO0_2.O000
        }
        // 1048576 is 1024 × 1024.
        val mediaSource = o0000O0(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy, 1048576, null)
        val current = this.player
        // Without a player, nothing happens beyond building the media source.
        if (current != null) {
            val exoPlayer = current as oOO0
            exoPlayer.O0000O()
            val playerImpl = exoPlayer.o0O0o0Oo
            Objects.requireNonNull(playerImpl)
            val sources: List<o0ooo0O0> = Collections.singletonList(mediaSource)
            playerImpl.OooO0o()
            playerImpl.getCurrentPosition()
            playerImpl.o0o0O0o0++
            // Replace the current playlist with the new source
            if (!playerImpl.ooO0OoOo.isEmpty()) {
                playerImpl.oO0oo0Oo(0, playerImpl.ooO0OoOo.size)
            }
            val holders = ArrayList<o0ooooO0.oOo000oO.O000.O000.oO000o0.OooOoOO>()
            for (i in sources.indices) {
                val holder = o0ooooO0.oOo000oO.O000.O000.oO000o0.OooOoOO(sources[i], playerImpl.O00000O)
                holders.add(holder)
                // The list was emptied just above, so the new holders are inserted from index 0 in
                // source order.
                playerImpl.ooO0OoOo.add(i + 0, Ooo0Oo0.O000(holder.o00O0oO, holder.O000.o0OO0o0O))
            }
            // Extends the shuffle order with holders.size entries starting at position 0, keeping
            // it the same length as the playlist.
            val shuffleOrder = playerImpl.ooOoo0O.o0ooooO0(0, holders.size)
            playerImpl.ooOoo0O = shuffleOrder
            val timeline = oO0o0oO(playerImpl.ooO0OoOo, shuffleOrder)
            if (!timeline.oOO0OO00() && -1 >= timeline.oOo00O00) {
                // -9223372036854775807 is Long.MIN_VALUE + 1, ExoPlayer's value for an unset time.
                throw IllegalSeekPositionException(timeline, -1, -9223372036854775807L)
            }
            val windowIndex = timeline.O000(playerImpl.OooOooo)
            val playbackInfo = playerImpl.oo0o000(playerImpl.O000O00_2, timeline,
                    playerImpl.ooOoO00O(timeline, windowIndex, -9223372036854775807L))
            var state = playbackInfo.o0O0o0Oo
            // The computed state is kept when the window index is -1 or the state is 1 (idle).
            // Otherwise it becomes 2 (buffering) when the index is inside a non-empty timeline,
            // else 4 (ended). For example, one source at index 0 gives 2.
            if (windowIndex != -1 && state != 1) {
                state = if (!timeline.oOO0OO00() && windowIndex < timeline.oOo00O00) {
                    2
                } else {
                    4
                }
            }
            val newPlaybackInfo = playbackInfo.o0OoOo0o(state)
            val playerInternal = playerImpl.oo0ooo00
            val startPositionUs = o0oooO00.oooO0o00(-9223372036854775807L)
            (playerInternal.o0OO0o0O.ooOoOo(17,
                    ooooOOO0.O000(holders, playerImpl.ooOoo0O, windowIndex, startPositionUs, null)) as o00oOo.o00O0oO)
                    .o00O0oO()
            playerImpl.oOOO0O0o(newPlaybackInfo, 0, 1, false,
                    !playerImpl.O000O00_2.o00O0oO.O000.equals(newPlaybackInfo.o00O0oO.O000)
                            && !playerImpl.O000O00_2.O000.oOO0OO00(), 4, playerImpl.o0O0oOo0(newPlaybackInfo), -1)
        }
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
