// Thin stand-in: SupportSQLiteOpenHelper under its obfuscated name, with its Configuration (o00O0oO) and the factory
// that Room's configuration hands over (O000 create), over the served sqlite classes.
package ooO0OoOo.OOO000O.O000

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

class OooOoOO(helper: SupportSQLiteOpenHelper) : SupportSQLiteOpenHelper by helper {
    class o00O0oO(context: Context, name: String?, callback: SupportSQLiteOpenHelper.Callback, noBackupDirectory: Boolean) {
        val configuration: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(name).callback(callback).noBackupDirectory(noBackupDirectory).build()
    }

    class Factory(private val factory: SupportSQLiteOpenHelper.Factory) {
        fun O000(config: o00O0oO) = OooOoOO(factory.create(config.configuration))
    }
}
