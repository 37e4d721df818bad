package app.common.core.base.store.record

/** A stored count under a key, with the time it was last written; id 0 means no record. */
class DisplayRecord(val key: String, val id: Long = 0L, val storedCount: Int = 0, val time: Long = 0L)
