// Thin stand-in: Room's RoomOpenHelper with its Delegate (O000) and ValidationResult (o00O0oO) under the obfuscated
// names ScenesBatteryDatabase_Impl uses, handed on to the served RoomOpenHelper. The delegate's members: O000
// createAllTables, OooOoOO onCreate, o0 onOpen, o00O0oO dropAllTables, o0OoOo0o onValidateSchema, o0ooooO0 onPreMigrate,
// o0O0o0Oo onPostMigrate.
package ooO0OoOo.oOOO0Ooo

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import ooO0OoOo.OOO000O.O000.o00O0oO as Database

class oo0O0OoO_2(config: oOo00O00_2, delegate: O000, identityHash: String, legacyHash: String) :
    RoomOpenHelper(config.configuration, delegate, identityHash, legacyHash) {

    abstract class O000(version: Int) : RoomOpenHelper.Delegate(version) {
        abstract fun O000(db: Database)
        abstract fun OooOoOO(db: Database)
        abstract fun o0(db: Database)
        abstract fun o00O0oO(db: Database)
        abstract fun o0OoOo0o(db: Database): o00O0oO
        abstract fun o0ooooO0(db: Database)
        abstract fun o0O0o0Oo(db: Database)

        override fun createAllTables(db: SupportSQLiteDatabase) = O000(Database(db))
        override fun onCreate(db: SupportSQLiteDatabase) = OooOoOO(Database(db))
        override fun onOpen(db: SupportSQLiteDatabase) = o0(Database(db))
        override fun dropAllTables(db: SupportSQLiteDatabase) = o00O0oO(Database(db))
        override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult = o0OoOo0o(Database(db))
        override fun onPreMigrate(db: SupportSQLiteDatabase) = o0ooooO0(Database(db))
        override fun onPostMigrate(db: SupportSQLiteDatabase) = o0O0o0Oo(Database(db))
    }

    class o00O0oO(isValid: Boolean, expectedFoundMsg: String?) : RoomOpenHelper.ValidationResult(isValid, expectedFoundMsg)
}
