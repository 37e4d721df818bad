package ooO0OoOo.oOO00oO0

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import support.text.hiddenText

/**
 * Hidden-string decoder of this package: answers a placeholder, never the plain text. The obfuscator merged Room's
 * databaseBuilder into the same class (oOOOOo0O, handed on to Room).
 */
object O00000O_2 {
    @JvmStatic fun o0O0oOo0(bytes: ByteArray, key: Int): String = hiddenText("ooO0OoOo.oOO00oO0.O00000O_2", bytes, key)

    @JvmStatic fun <T : RoomDatabase> oOOOOo0O(context: Context, klass: Class<T>, name: String) =
        DatabaseBuilder(Room.databaseBuilder(context, klass, name))
}
