// Thin stand-in: Room's InvalidationTracker under its obfuscated name (ScenesBatteryDatabase_Impl makes it).
package ooO0OoOo.oOOO0Ooo

import androidx.room.InvalidationTracker

class oOO0OO00_2(database: androidx.room.RoomDatabase, shadowTables: Map<String, String>, viewTables: Map<String, Set<String>>, vararg tables: String) :
    InvalidationTracker(database, shadowTables, viewTables, *tables)
