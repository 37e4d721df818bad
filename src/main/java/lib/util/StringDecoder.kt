package lib.util

import android.database.Cursor
import androidx.room.util.CursorUtil
import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. The obfuscator merged Room's
 * CursorUtil into it: getColumnIndexOrThrow hands on to it. */
object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("lib.util.StringDecoder", bytes, key)

    @JvmStatic fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = CursorUtil.getColumnIndexOrThrow(cursor, name)
}
