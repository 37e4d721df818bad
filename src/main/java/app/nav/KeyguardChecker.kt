/*
 * Reports whether the device keyguard is currently locked by looking up a system service under a
 * decoded name and treating a missing or wrongly typed service as unlocked.
 */
package app.nav

import android.app.KeyguardManager
import android.content.Context
import app.text.codec.strings.core.TextDecoder
import support.codec.StringDecoder
import text.codec.StringDecoder as ServiceNameDecoder

object KeyguardChecker {
    // Decoded when the class loads; the results are not used.
    init {
        StringDecoder.decode(byteArrayOf(), 29)
        TextDecoder.decode(byteArrayOf(), 226)
        TextDecoder.decode(byteArrayOf(), 19)
        TextDecoder.decode(byteArrayOf(), 99)
        TextDecoder.decode(byteArrayOf(), 185)
        TextDecoder.decode(byteArrayOf(), 198)
    }

    fun isKeyguardLocked(context: Context): Boolean {
        val keyguardManager = context.getSystemService(ServiceNameDecoder.decode(byteArrayOf(), 1)) as? KeyguardManager
        // A null manager, whether from an absent service or a failed safe cast, yields false
        // instead of throwing.
        return keyguardManager?.isKeyguardLocked ?: false
    }
}
