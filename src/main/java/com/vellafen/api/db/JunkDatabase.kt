package com.vellafen.api.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.ad.data.dao.DataSource
import app.data.model.ItemModel
import app.di.holder.AppComponentHolder

/** The shared Room database of the per-package cache rules (ItemModel rows) that the junk DAO reads. */
@Database(entities = [ItemModel::class], version = 1)
abstract class JunkDatabase : RoomDatabase() {
    abstract fun junkDao(): DataSource

    companion object {
        var instance: JunkDatabase? = null

        fun createInstance() {
            instance = Room.databaseBuilder(AppComponentHolder.baseAppComponent.context(), JunkDatabase::class.java, "junk.db").build()
        }
    }
}
