package com.mc.cpyr.module_phrase.db

import android.database.sqlite.SQLiteException
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.data.repository.PageDaoImpl
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhraseDatabaseTest {
    /** Room finds the program's generated database; its DAO's query opens it, and the open runs the given schema SQL (hidden text). */
    @Test
    fun daoQueryOpensTheDatabaseThroughItsGivenSchema() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PhraseDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.phraseDao()
        assertTrue(dao is PageDaoImpl && db.phraseDao() === dao)
        try {
            dao.listNames("uid", 5)
            fail("the hidden schema text ran as SQL")
        } catch (e: SQLiteException) {
            assertTrue(e.message, e.message!!.contains("app.core.util.text.codec.TextCodec#155"))
        }
    }
}
