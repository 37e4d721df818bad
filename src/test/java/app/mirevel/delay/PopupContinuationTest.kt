/*
 * Checks that FragmentResumeCallback resumes the waiting continuation with the value passed to
 * onResult. Its owner page's view model is a PopupScenesViewModel.
 */
package app.mirevel.delay

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopupContinuationTest {
    private val model = PopupScenesViewModel()

    @Test
    fun pageResultResumesTheWaitingStep() {
        var resumed: Result<Boolean?>? = null
        // The continuation only records its Result, so the assert can read the value true back out
        // of it.
        val step = Continuation<Boolean?>(EmptyCoroutineContext) { resumed = it }
        val owner = object : PopupContinuationOwner {
            override val outer = object : PopupContinuationOwner.Page { override val viewModel = model }
        }
        FragmentResumeCallback<Any, Any>(owner, step).onResult(null, true)
        assertEquals(true, resumed!!.getOrNull())
    }
}
