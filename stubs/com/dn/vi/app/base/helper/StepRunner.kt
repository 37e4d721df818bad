// Stand-in for the host SDK's step runner (com.dn.vi, not served): runs the steps added to it one after another.
// Each step gets a Continuation<Boolean>; the next step starts once it is resumed with true, false ends the run.
package com.dn.vi.app.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class StepRunner(val owner: Any? = null) {
    private val steps = mutableListOf<(Continuation<Boolean>) -> Unit>()
    var onComplete: Runnable? = null
    var onFinish: Runnable? = null
    var onTimeout: Runnable? = null

    fun addStep(step: (Continuation<Boolean>) -> Unit) {
        steps += step
    }

    suspend fun execute() {
        for (step in steps.toList()) {
            if (!suspendCoroutine<Boolean> { step(it) }) {
                onFinish?.run()
                return
            }
        }
        onComplete?.run()
    }

    suspend fun awaitStep() = execute()

    suspend fun start() = execute()
}
