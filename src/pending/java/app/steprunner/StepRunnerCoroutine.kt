package app.steprunner

import app.ad.helper.StepRunner

class StepRunnerCoroutine(private val runner: StepRunner) {

    suspend fun execute() {
        runner.awaitStep()
    }
}
