/*
 * Calls AppInstallPopupScenes.launch with the application context when no plugin service is found.
 * It checks that the same intent is started directly with FLAG_ACTIVITY_NEW_TASK set.
 */
package app.plugin.api

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppInstallPopupScenesTest {
    @Test
    fun launchStartsTheActivityItselfInANewTaskWhenNoPluginServiceIsFound() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, Activity::class.java)
        AppInstallPopupScenes.launch(app, intent)
        // nextStartedActivity takes the recorded intent off the shadow's queue. Only the first
        // start is checked.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(intent.component, started.component)
        // Masks out just the new-task bit, so any other flags launch adds do not affect the check.
        // Starting from an application context needs that bit.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
