// Thin stand-in: the obfuscated name under which the DAOs reach Room's CursorUtil (handed on to it), merged by the
// obfuscator with one of the program's hidden-string decoders (decodeString answers a placeholder, see support.text.hiddenText).
package storage.cursor

import android.database.Cursor
import androidx.room.util.CursorUtil
import support.text.hiddenText

object CursorHelper {
    @JvmStatic fun decodeString(bytes: ByteArray, key: Int): String = hiddenText("storage.cursor.CursorHelper", bytes, key)

    @JvmStatic fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = CursorUtil.getColumnIndexOrThrow(cursor, name)
}
