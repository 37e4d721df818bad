// Stand-in: an obfuscated name the code uses for ExoPlayer's Player (exoplayer-common, served): its Listener, whose
// renamed callbacks the served ones hand on to, and its PositionInfo.
package o0ooooO0.oOo000oO.O000.O000

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize
import o0ooooO0.oOo000oO.O000.O000.oOO00OOo.OOO000O

interface o000O00O {
    interface o0O0o0Oo : Player.Listener {
        /** onPlaybackStateChanged */
        fun OOO000O(state: Int) {}

        /** onVideoSizeChanged */
        fun ooO0OoOo(videoSize: OOO000O) {}

        /** onPositionDiscontinuity */
        fun o0OO0o0O(oldPosition: o0ooooO0_2, newPosition: o0ooooO0_2, reason: Int) {}

        override fun onPlaybackStateChanged(playbackState: Int) = OOO000O(playbackState)

        override fun onVideoSizeChanged(videoSize: VideoSize) = ooO0OoOo(OOO000O(videoSize))

        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) =
            o0OO0o0O(o0ooooO0_2(oldPosition), o0ooooO0_2(newPosition), reason)
    }

    /** Player.PositionInfo */
    class o0ooooO0_2(val info: Player.PositionInfo)
}
