// Thin stand-in: the obfuscated name under which the DAOs run queries through Room's DBUtil (handed on to it).
package storage.sql.util

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteQuery

object QueryUtil {
    @JvmStatic fun query(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean, signal: CancellationSignal?): Cursor =
        DBUtil.query(db, query, maybeCopy, signal)
}
