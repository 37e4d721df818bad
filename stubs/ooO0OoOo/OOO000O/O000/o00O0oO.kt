// Thin stand-in: SupportSQLiteDatabase under its obfuscated name (ooOoOo execSQL), over the served database.
package ooO0OoOo.OOO000O.O000

import androidx.sqlite.db.SupportSQLiteDatabase

class o00O0oO(val db: SupportSQLiteDatabase) : SupportSQLiteDatabase by db {
    fun ooOoOo(sql: String) = db.execSQL(sql)
}
