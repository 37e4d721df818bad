/*
 * Builds a Snapshot from the repository's state store, with saved state as stats and saved config
 * as position.
 */
package app.phrase.data

import app.store.model.Snapshot

/**
 * 从状态存储读取状态与配置，组装快照。
 */
class PhraseDataSupplier(
    private val repository: PhraseRepository
) {
    fun supply(): Snapshot {
        return Snapshot(
            stats = repository.remoteStore.loadState(),
            position = repository.remoteStore.loadConfig(),
        )
    }
}
