/*
 * Declares data access for PageRecord items keyed by owner and label: single-record operations
 * return a PageRecord, and page-indexed listings return plain string lists.
 */
package app.data.repository

import app.module.scratch.base.data.model.PageRecord

interface RecordRepository {
    fun getDefault(): PageRecord
    fun create(owner: String, label: String): PageRecord
    fun update(owner: String, label: String): PageRecord
    fun find(owner: String, label: String): PageRecord
    fun remove(owner: String, label: String): PageRecord
    fun listNames(owner: String, page: Int): List<String>
    fun listTags(owner: String, page: Int): List<String>
    fun listHistory(owner: String, page: Int): List<String>
    fun listIds(owner: String, page: Int): List<String>
}
