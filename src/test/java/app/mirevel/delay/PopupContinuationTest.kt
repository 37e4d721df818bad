package app.mirevel.delay

import ad.model.AdRecord
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopupContinuationTest {
    private val model = PopupScenesViewModel()

    @Test
    fun pageResultResumesTheWaitingStep() {
        var resumed: Result<Boolean?>? = null
        val step = Continuation<Boolean?>(EmptyCoroutineContext) { resumed = it }
        val owner = object : PopupContinuationOwner {
            override val outer = object : PopupContinuationOwner.Page { override val viewModel = model }
        }
        FragmentResumeCallback<Any, Any>(owner, step).onResult(null, true)
        assertEquals(true, resumed!!.getOrNull())
    }

    @Test
    fun adStatusStopsAtItsInlineHiddenLogLine() {
        // The log line is decoded inline from bytes the first commit leaves empty.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            StateChangeConsumer<Any>(model, "x").accept(AdRecord(Unit, AdStatus.values()[2], "x"))
        }
        assertEquals(null, model.adLoadLive.value)
    }
}
