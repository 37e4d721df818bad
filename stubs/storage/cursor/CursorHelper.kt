// One of the program's hidden-string decoders, under the name the obfuscator gave it (it merged Room's CursorUtil into
// the same class; the DAOs now call CursorUtil itself): decodeString answers a placeholder, see support.text.hiddenText.
package storage.cursor

import support.text.hiddenText

object CursorHelper {
    @JvmStatic fun decodeString(bytes: ByteArray, key: Int): String = hiddenText("storage.cursor.CursorHelper", bytes, key)
}
