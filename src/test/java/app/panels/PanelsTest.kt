/*
 * Checks every listed panel activity in turn. The manifest must resolve an explicit intent to that
 * exact class, and a full create, start and resume must not leave the activity finishing.
 */
package app.panels

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PanelsTest {
    @Test
    fun eachPanelShellStartsFromItsManifestEntry() {
        val context = RuntimeEnvironment.getApplication()
        val panels = listOf(
            app.alarm.AlarmPanel::class.java, app.extra.ExtraPanel::class.java, app.settings2.SettingsPanel::class.java,
            app.sync2.SyncPanel::class.java, app.tips.TipsPanel::class.java, app.reports.ReportDialog::class.java,
            app.rate.RatePanel::class.java, app.boot.BootPanel::class.java, app.notify.NotifyPanel::class.java,
            app.overlay.TransparentPanel::class.java,
        )
        for (panel in panels) {
            val intent = Intent(context, panel)
            // resolveActivity returns null when no manifest entry matches, so the !! turns a
            // missing entry into a NullPointerException.
            assertEquals(panel.name, context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
            val activity = Robolectric.buildActivity(panel, intent).setup().get()
            // isFinishing stays false unless the activity called finish() during setup.
            assertEquals(false, activity.isFinishing)
        }
    }
}
