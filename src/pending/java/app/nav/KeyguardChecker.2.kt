package app.nav

import android.app.KeyguardManager
import android.content.Context
import text.codec.StringDecoder

object KeyguardChecker {
    fun isKeyguardLocked(context: Context): Boolean {
        val keyguardManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), 1)) as? KeyguardManager
        return keyguardManager?.isKeyguardLocked ?: false
    }
}
