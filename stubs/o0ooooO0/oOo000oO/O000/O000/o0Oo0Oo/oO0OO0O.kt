// Stand-in: an obfuscated name the code uses for ExoPlayer's Assertions (exoplayer-common, served); hands on to it.
package o0ooooO0.oOo000oO.O000.O000.o0Oo0Oo

import com.google.android.exoplayer2.util.Assertions

object oO0OO0O {
    /** checkState */
    @JvmStatic fun o0O0o0Oo(expression: Boolean) = Assertions.checkState(expression)
}
