/*
 * Room database holding the ScenesBatteryEntity table at schema version 2, exposed through a
 * SyncDataSource DAO. create builds a new database object on each call and registers the 1-to-2
 * migration, so an existing version-1 file is upgraded instead of failing to open; it does not
 * assign instance.
 */
package com.tz.scenes.impl.ui.popup.entity

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.dao.page.SyncDataSource

@Database(
        entities = [ScenesBatteryEntity::class],
        version = 2
)
abstract class ScenesBatteryDatabase : RoomDatabase() {

    abstract fun batteryDao(): SyncDataSource

    companion object Companion {

        var instance: ScenesBatteryDatabase? = null

        init {
            ooO0OoOo.oOO00oO0.O00000O_2.o0O0oOo0(byteArrayOf(), 89)
        }

        fun create(context: Context): ScenesBatteryDatabase {

            return Room.databaseBuilder(
                    context,
                    ScenesBatteryDatabase::class.java,
                    o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 150)
            )
                    .addMigrations(MIGRATION_1_2)
                    .build()
        }

        /**
         * Runs three SQL statements in order when a version-1 database is opened; Room then checks
         * the result against the version-2 schema.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 7))
                database.execSQL(ooO0OoOo.oOO00oO0.O00000O_2.o0O0oOo0(byteArrayOf(), 142))
                database.execSQL(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 251))
            }
        }
    }
}
