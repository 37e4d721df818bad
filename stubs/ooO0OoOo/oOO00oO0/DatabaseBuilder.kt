// Thin stand-in: Room's RoomDatabase.Builder under the obfuscated members PhraseDatabase sets (handed on to it):
// oOOO0Oo0 the asset to copy the database from, oo0ooo00 main-thread queries allowed, OooOoOO() destructive
// migration, o00O0oO() build. O00000O_2.oOOOOo0O (Room.databaseBuilder) makes it.
package ooO0OoOo.oOO00oO0

import androidx.room.RoomDatabase

class DatabaseBuilder<T : RoomDatabase>(private val builder: RoomDatabase.Builder<T>) {
    @JvmField var oOOO0Oo0: String? = null
    @JvmField var oo0ooo00 = false

    fun OooOoOO() = apply { builder.fallbackToDestructiveMigration() }

    fun o00O0oO(): T {
        oOOO0Oo0?.let { builder.createFromAsset(it) }
        if (oo0ooo00) builder.allowMainThreadQueries()
        return builder.build()
    }
}
