package app.phrase.model.api

import app.store.model.CacheStats
import app.store.model.Position

/** The game's saved state: its statistics and the position it stands at. */
interface PhraseStateStore {
    fun refresh()
    fun loadState(): CacheStats
    fun loadConfig(): Position
    fun saveStats(stats: CacheStats)
    fun savePosition(position: Position)
}
