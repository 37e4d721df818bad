/*
 * Runs StepRunner chains through two drivers. StepRunnerCoroutine keeps going when a step's ad
 * closes or fails, or when its continuation resumes. NextStepRunner stops the chain when a step
 * resumes with false. The shared done list shows that the first chain reached onComplete, and that
 * the second reached onFinish without running its later step.
 */
package app.steprunner

import com.cc.xdd.home.view.fragment.NextStepRunner
import com.dn.vi.app.base.helper.StepRunner
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class StepRunnerTest {
    @Test
    fun stepsGoOnWhenTheAdClosesOrFailsAndStopOnFalse() = runBlocking {
        val done = mutableListOf<String>()
        val runner = StepRunner().apply {
            addStep { AdStatusConsumer(it).accept(AdStatus.CLOSE) }
            addStep { ResumeContinuation(it).invoke(0) }
            addStep { AdStatusConsumer(it).accept(AdStatus.FAILED) }
            onComplete = Runnable { done += "complete" }
        }
        StepRunnerCoroutine(runner).execute()
        val stopped = StepRunner().apply {
            addStep { it.resumeWith(Result.success(false)) }
            addStep { done += "not run" }
            onFinish = Runnable { done += "finish" }
        }
        NextStepRunner(stopped).runStep()
        assertEquals(listOf("complete", "finish"), done)
    }
}
