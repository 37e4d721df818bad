/*
 * Checks CountDownCloseView's countdown: built with no attributes it starts disabled, and after
 * four simulated seconds on the main looper its close icon is visible and the view is enabled.
 */
package com.mc.cpyr.lib_common.widgets

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CountDownCloseViewTest {
    /** The view counts down its 3 seconds disabled, then shows its close icon and becomes clickable. */
    @Test
    fun countsDownThenShowsTheCloseIcon() {
        val view = CountDownCloseView(RuntimeEnvironment.getApplication(), null)
        assertTrue(!view.isEnabled)
        // Four seconds cover the whole 3-second countdown, so every tick has run.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, view.closeIcon.visibility)
        assertTrue(view.isEnabled)
    }
}
