/*
 * Wraps a StepRunner so that its awaitStep runs as a single suspend call.
 */
package app.steprunner

import com.dn.vi.app.base.helper.StepRunner

class StepRunnerCoroutine(private val runner: StepRunner) {

    suspend fun execute() {
        runner.awaitStep()
    }
}
