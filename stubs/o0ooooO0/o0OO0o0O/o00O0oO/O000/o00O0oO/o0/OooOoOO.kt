// Stand-in: an obfuscated name the code uses for a logging library's tagged logger; writes to android.util.Log.
package o0ooooO0.o0OO0o0O.o00O0oO.O000.o00O0oO.o0

import android.util.Log

class OooOoOO(private val tag: String) {
    /** debug */
    fun o0O0o0Oo(message: String) = Log.d(tag, message)

    /** error */
    fun OooOoOO(message: String) = Log.e(tag, message)

    companion object {
        /** the logger of a tag */
        fun o0O0o0Oo(tag: String) = OooOoOO(tag)
    }
}
