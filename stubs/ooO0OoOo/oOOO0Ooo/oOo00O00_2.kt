// Thin stand-in: Room's DatabaseConfiguration under the obfuscated fields ScenesBatteryDatabase_Impl reads (o00O0oO the
// context, OooOoOO the name, O000 the open-helper factory), over the served configuration.
package ooO0OoOo.oOOO0Ooo

import androidx.room.DatabaseConfiguration
import ooO0OoOo.OOO000O.O000.OooOoOO as OpenHelper

class oOo00O00_2(val configuration: DatabaseConfiguration) {
    @JvmField val o00O0oO = configuration.context
    @JvmField val OooOoOO = configuration.name
    @JvmField val O000 = OpenHelper.Factory(configuration.sqliteOpenHelperFactory)
}
