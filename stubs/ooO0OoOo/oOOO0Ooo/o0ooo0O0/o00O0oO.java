// Thin stand-in: Room's DBUtil under its obfuscated name (O000 dropFtsSyncTriggers), handed on to the served one.
package ooO0OoOo.oOOO0Ooo.o0ooo0O0;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class o00O0oO {
  public static void O000(SupportSQLiteDatabase db) { DBUtil.dropFtsSyncTriggers(db); }
}
