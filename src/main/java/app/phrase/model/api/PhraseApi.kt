package app.phrase.model.api

import app.module.scratch.base.data.model.PageRecord

/** The idiom store the grid is built from (PhraseDataLoader). */
interface PhraseApi {
    /** An idiom to stand in the centre column. */
    fun getStore(): PageRecord?

    /** An idiom whose character at [position] is [word], other than the idiom keyed [key]. */
    fun createPhrase(position: Int, word: String, key: String, weight: Float): PageRecord?

    /** [count] other characters found at [position] of the idioms, to offer beside [word]. */
    fun getWords(position: Int, word: String, count: Int, weight: Float): List<String>
}
