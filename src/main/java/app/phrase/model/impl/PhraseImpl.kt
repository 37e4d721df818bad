/*
 * Answers idiom queries from a DAO, which defaults to the phrase database's own. The position
 * chooses which DAO method runs, and the weight argument is not used.
 */
package app.phrase.model.impl

import app.data.repository.RecordRepository
import app.module.scratch.base.data.model.PageRecord
import app.phrase.model.api.PhraseApi
import com.mc.cpyr.module_phrase.db.PhraseDatabase

/** The idiom store over the phrase database: one DAO query per character position (0..3). */
class PhraseImpl(private val dao: RecordRepository = PhraseDatabase.instance.phraseDao()) : PhraseApi {

    override fun getStore(): PageRecord? = dao.getDefault()

    /**
     * Any position other than 0, 1 or 2, including negative values and values above 3, falls
     * through to the last branch.
     */
    override fun createPhrase(position: Int, word: String, key: String, weight: Float): PageRecord? = when (position) {
        0 -> dao.create(word, key)
        1 -> dao.update(word, key)
        2 -> dao.find(word, key)
        else -> dao.remove(word, key)
    }

    override fun getWords(position: Int, word: String, count: Int, weight: Float): List<String> = when (position) {
        0 -> dao.listNames(word, count)
        1 -> dao.listTags(word, count)
        2 -> dao.listHistory(word, count)
        else -> dao.listIds(word, count)
    }
}
