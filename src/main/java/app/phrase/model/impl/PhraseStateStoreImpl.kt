/*
 * Keeps the game statistics and position both in memory and as JSON in the default MMKV store,
 * using the app's Gson. Saves write both copies, while loads return the memory copy, which holds
 * fresh defaults until refresh reads the stored JSON.
 */
package app.phrase.model.impl

import app.di.holder.AppComponentHolder
import app.phrase.model.api.PhraseStateStore
import app.store.model.CacheStats
import app.store.model.Position
import com.tencent.mmkv.MMKV

/** The game's state kept in MMKV as JSON; refresh() reads it again. */
class PhraseStateStoreImpl : PhraseStateStore {
    private var state = CacheStats()
    private var config = Position()

    override fun refresh() {
        val gson = AppComponentHolder.baseAppComponent.gson()
        val kv = MMKV.defaultMMKV()
        // A key that was never saved leaves the current value in place, so a first run keeps the
        // defaults.
        kv.decodeString(STATE, null)?.let { state = gson.fromJson(it, CacheStats::class.java) }
        kv.decodeString(CONFIG, null)?.let { config = gson.fromJson(it, Position::class.java) }
    }

    override fun loadState(): CacheStats = state

    override fun loadConfig(): Position = config

    override fun saveStats(stats: CacheStats) {
        state = stats
        MMKV.defaultMMKV().encode(STATE, AppComponentHolder.baseAppComponent.gson().toJson(stats))
    }

    override fun savePosition(position: Position) {
        config = position
        MMKV.defaultMMKV().encode(CONFIG, AppComponentHolder.baseAppComponent.gson().toJson(position))
    }

    private companion object {
        const val STATE = "phrase_state"
        const val CONFIG = "phrase_config"
    }
}
