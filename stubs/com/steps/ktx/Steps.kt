// Stand-in: the host SDK's step extension (not served): adds a page's step to its runner (app.step.helper.StepHelper).
package com.steps.ktx

import androidx.lifecycle.LifecycleOwner
import app.step.helper.StepHelper
import com.dn.vi.app.base.helper.StepRunner
import kotlin.coroutines.Continuation

fun addStep(owner: LifecycleOwner, runner: StepRunner, step: (Continuation<Boolean>) -> Unit) = StepHelper.addStep(owner, runner, step)
