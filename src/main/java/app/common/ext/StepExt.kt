package app.common.ext

import androidx.fragment.app.Fragment
import app.scenes.popup.StepChain
import kotlin.coroutines.Continuation

/** Queues one of this page's steps on [chain]. */
fun Fragment.addStep(chain: StepChain, step: (Continuation<Boolean>) -> Unit) = chain.add(step)
