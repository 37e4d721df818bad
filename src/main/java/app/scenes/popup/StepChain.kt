package app.scenes.popup

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Steps of a page run one after another: [start] hands each step a continuation and goes on to the next once the
 * step resumes it with true; a step that resumes with false ends the chain.
 */
class StepChain(initial: List<(Continuation<Boolean>) -> Unit>?) {
    private val steps = ArrayList(initial ?: emptyList())

    fun add(step: (Continuation<Boolean>) -> Unit) {
        steps.add(step)
    }

    suspend fun start() {
        for (step in steps) {
            if (!suspendCoroutine<Boolean> { step(it) }) return
        }
    }
}
