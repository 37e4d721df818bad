// Stand-in: an obfuscated name the code uses for ExoPlayer's VideoSize (exoplayer-common, served); its renamed
// fields read the served one.
package o0ooooO0.oOo000oO.O000.O000.oOO00OOo

import com.google.android.exoplayer2.video.VideoSize

class OOO000O(size: VideoSize) {
    /** width */
    @JvmField val o0OoOo0o = size.width

    /** height */
    @JvmField val oo0ooo00 = size.height
}
