/*
 * Supplies one app-wide Room database for phrase records, built lazily on the first read of
 * instance from the application context and prefilled from a bundled asset. phraseDao is its only
 * data access point.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.di.holder.AppComponentHolder
import app.data.repository.RecordRepository
import ooO0OoOo.oOO00oO0.O00000O_2
import support.common.delegate.LazyFactory

abstract class PhraseDatabase : RoomDatabase() {
    companion object {
        private val databaseLazy = LazyFactory.createLazy {
            val component = AppComponentHolder.baseAppComponent
            val builder = Room.databaseBuilder(
                component.application().applicationContext,
                PhraseDatabase::class.java, O00000O_2.o0O0oOo0(byteArrayOf(), 82)
            )
            builder.createFromAsset(O00000O_2.o0O0oOo0(byteArrayOf(), 150))
            // Queries may run on the main thread, so callers of phraseDao need no background
            // dispatch.
            builder.allowMainThreadQueries()
            builder.fallbackToDestructiveMigration()
            builder.build() as PhraseDatabase
        }

        /** The app's phrase database, made on first use. */
        val instance: PhraseDatabase get() = databaseLazy.value

        init {
            o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 237)
        }
    }

    /**
     * Room generates the implementation of this accessor.
     */
    abstract fun phraseDao(): RecordRepository
}
