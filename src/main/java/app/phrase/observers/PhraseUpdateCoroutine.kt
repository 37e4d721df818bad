/*
 * Saves a snapshot's stats, then publishes the snapshot as the selected phrase, so observers are
 * notified only after saveStats is called.
 */
package app.phrase.observers

import app.store.model.Snapshot

class PhraseUpdateCoroutine(
    private val viewModel: PhraseViewModel,
    private val phrase: Snapshot
) {
    fun update() {
        viewModel.repository.helperOperations.saveStats(phrase.stats)
        viewModel.selectedPhrase.value = phrase
    }
}
