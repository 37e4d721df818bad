/*
 * Supplies the junk DAO from a shared JunkDatabase, which is created once, on first access, under
 * a lock on JunkDatabase.
 */
package app.junk.inject

import com.vellafen.api.db.JunkDatabase

class DatabaseModule {
    val database by lazy {
        val db = synchronized(JunkDatabase) {
            // Build the shared database on first use.
            if (JunkDatabase.instance == null) {
                JunkDatabase.createInstance()
            }
            JunkDatabase.instance!!
        }
        db.junkDao()
    }
}
