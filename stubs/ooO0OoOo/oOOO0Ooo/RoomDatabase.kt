// Thin stand-in: Room's RoomDatabase under the obfuscated members the generated ScenesBatteryDatabase_Impl overrides
// and reads, handed on to the served androidx.room.RoomDatabase: o0 createOpenHelper, OooOoOO createInvalidationTracker,
// o0O0o0Oo getRequiredTypeConverters, oo0ooo00 the callbacks, O000_4 the open database, ooOoOo
// internalInitInvalidationTracker, o00O0oO the Callback. clearAllTables, which the _Impl lacks, empties the tables.
package ooO0OoOo.oOOO0Ooo

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper
import ooO0OoOo.OOO000O.O000.OooOoOO as OpenHelper
import ooO0OoOo.OOO000O.O000.o00O0oO as Database

abstract class RoomDatabase : androidx.room.RoomDatabase() {
    @JvmField var oo0ooo00: List<Any>? = null
    @JvmField var O000_4: Database? = null

    abstract fun o0(config: oOo00O00_2): OpenHelper
    abstract fun OooOoOO(): oOO0OO00_2
    open fun o0O0o0Oo(): Map<Class<*>, List<Class<*>>> = emptyMap()

    fun ooOoOo(db: Database) {
        mDatabase = db.db
        internalInitInvalidationTracker(db.db)
    }

    override fun init(configuration: DatabaseConfiguration) {
        super.init(configuration)
        oo0ooo00 = mCallbacks
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = o0(oOo00O00_2(config))
    override fun createInvalidationTracker(): InvalidationTracker = OooOoOO()
    override fun getRequiredTypeConverters() = o0O0o0Oo()

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        val tables = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')")
            .use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        tables.forEach { db.execSQL("DELETE FROM `$it`") }
    }

    /** Room's database callback. */
    abstract class o00O0oO : androidx.room.RoomDatabase.Callback() {
        open fun O000(db: Database) = onOpen(db.db)
    }
}
