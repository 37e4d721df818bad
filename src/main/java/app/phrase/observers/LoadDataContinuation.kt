/*
 * Runs queryLayout on Dispatchers.IO, then assigns the result to phrases on the caller's context.
 */
package app.phrase.observers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PhraseViewModel.loadData() {
    phrases.value = withContext(Dispatchers.IO) {
        repository.queryLayout()
    }
}
