// Thin stand-in: the obfuscated name under which the DAOs use Room's pooled RoomSQLiteQuery (handed on to it).
package storage.sql

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

class PooledQuery private constructor(private val query: RoomSQLiteQuery) : SupportSQLiteQuery {
    fun bindString(index: Int, value: String?) = if (value == null) query.bindNull(index) else query.bindString(index, value)
    fun bindLong(index: Int, value: Long) = query.bindLong(index, value)
    fun bindNull(index: Int) = query.bindNull(index)
    fun release() = query.release()
    override fun getSql(): String = query.sql
    override fun bindTo(statement: SupportSQLiteProgram) = query.bindTo(statement)
    override fun getArgCount(): Int = query.argCount

    companion object {
        @JvmStatic fun acquire(sql: String, argumentCount: Int) = PooledQuery(RoomSQLiteQuery.acquire(sql, argumentCount))
    }
}
