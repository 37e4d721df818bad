// Stand-in: an obfuscated name the code uses for ExoPlayer's SimpleExoPlayer (exoplayer-core, served): the player
// that the served builder builds, handed on to whole.
package o0ooooO0.oOo000oO.O000.O000

import com.google.android.exoplayer2.ExoPlayer

class oOO0(builder: oO0O0o.o00O0oO) : oO0O0o, ExoPlayer by builder.builder.build()
