// Stand-in: renamed helper of the host SDK's step runner (com.dn.vi.app.base.helper.StepRunner): adds a page's step.
package app.step.helper

import androidx.lifecycle.LifecycleOwner
import com.dn.vi.app.base.helper.StepRunner
import kotlin.coroutines.Continuation

object StepHelper {
    fun addStep(owner: LifecycleOwner, runner: StepRunner, step: (Continuation<Boolean>) -> Unit) = runner.addStep(step)
}
