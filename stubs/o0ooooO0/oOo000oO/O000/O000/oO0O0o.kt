// Stand-in: an obfuscated name the code uses for ExoPlayer's ExoPlayer interface (exoplayer-core, served); its
// renamed members hand on to the served ones.
package o0ooooO0.oOo000oO.O000.O000

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

interface oO0O0o : ExoPlayer {
    /** seekTo */
    fun oo0o0o0o(positionMs: Long) = seekTo(positionMs)

    /** setPlayWhenReady */
    fun oOO00o0(playWhenReady: Boolean) = setPlayWhenReady(playWhenReady)

    /** addListener */
    fun o0o0O0o0(listener: Player.Listener) = addListener(listener)

    /** removeListener */
    fun oOO0OO00(listener: Player.Listener) = removeListener(listener)

    /** ExoPlayer.Builder; [oOo000oO] says whether a player was built from it. */
    class o00O0oO(context: Context) {
        val builder = ExoPlayer.Builder(context)
        @JvmField var oOo000oO = false
    }
}
