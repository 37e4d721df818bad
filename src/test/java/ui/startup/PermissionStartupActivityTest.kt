/*
 * Covers the start-up launcher's consent flow and the permission requester. launch() installs an
 * in-memory WorkManager that runs work on the calling thread, grants the three runtime
 * permissions, and starts the launcher, which shows a WelcomeDialog. Accepting records consent and
 * a prepare time and then finishes. Declining shows WelcomeDialog2, which lists two items and
 * waits for a second confirm. After each test, consent is set back to false. A third test requests
 * one special permission alone and checks that both callbacks report true and that no uncaught
 * error is raised.
 */
package ui.startup

import android.Manifest
import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.bootstrap.AppBootstrap
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.library.model.AdCallback
import app.permission.request.PermissionRequester
import androidx.recyclerview.widget.RecyclerView
import app.feedback.data.WelcomeDialog
import app.feedback.data.WelcomeDialog2
import com.android.oiactsfs.llctsspeed.R
import o0ooooO0.o0.storage.prefs.SettingsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class PermissionStartupActivityTest {
    @After
    fun noConsent() = AppBootstrap.appConfig.observeConsent().set(false) // the host config outlives the test

    private fun launch(): PermissionStartupActivity {
        val app = RuntimeEnvironment.getApplication()
        val direct = Executor { it.run() } // WorkManager in memory, for the SDK start that the consent runs
        // The delegate must be installed before the launcher starts, because accepting consent
        // starts the SDK through WorkManager.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build(),
            WorkManagerTaskExecutor(direct), true))
        // The permissions are granted beforehand so the permission step can complete without a
        // system prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val launcher = Robolectric.buildActivity(PermissionStartupActivity::class.java).setup().get()
        // Idling lets the launcher show its consent dialog.
        shadowOf(Looper.getMainLooper()).idle()
        return launcher
    }

    @Test
    fun launcherGetsTheConsentAndThePermissionsRunsItsStepsThenLeaves() {
        val launcher = launch()
        // single() fails the test if there is no consent dialog or more than one.
        val consent = launcher.supportFragmentManager.fragments.filterIsInstance<WelcomeDialog>().single()
        consent.binding.confirmButton.performClick()
        // Six seconds of looper time let the delayed start-up steps run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // Both consent and a prepare time greater than 0 must have been recorded.
        assertTrue(AppBootstrap.isAgreed() && SettingsStore.getInstance().getLastPrepareTime() > 0)
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun declinedConsentAsksAgainWithThePermissionsExplainedAndWaits() {
        val launcher = launch()
        // Declining the first dialog leads to the second one.
        launcher.supportFragmentManager.fragments.filterIsInstance<WelcomeDialog>().single().binding.cancelButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val again = launcher.supportFragmentManager.fragments.filterIsInstance<WelcomeDialog2>().single()
        val list = again.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The second dialog explains the permissions in a two-item list.
        assertEquals(2, list.adapter!!.itemCount)
        // The launcher waits: there is no consent yet and it is not finishing.
        assertFalse(AppBootstrap.isAgreed() || launcher.isFinishing)
        again.requireView().findViewById<View>(R.id.confirm_button).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // Confirming the second dialog has the same effect as accepting the first.
        assertTrue(AppBootstrap.isAgreed() && launcher.isFinishing)
    }

    @Test
    fun theSpecialPermissionAloneIsExplainedThenTheRequestEndsWithoutAnError() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The default handler is swapped so that any uncaught error raised during the request is
        // kept in stop rather than lost.
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        var stop: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> stop = e }
        var explained: Boolean? = null
        var done: Boolean? = null
        try {
            val special = support.text.StringDecoder.decode(byteArrayOf(), 145)
            // The first callback reports the explanation and the second reports the end of the
            // request.
            PermissionRequester.requestPermissions(activity, arrayOf(special), AdCallback { explained = it }, AdCallback { done = it })
        } finally {
            // The app's handler is restored even if the request throws.
            Thread.setDefaultUncaughtExceptionHandler(appHandler)
        }
        assertEquals(true, explained)
        assertEquals(true, done)
        // No uncaught error was raised while the request ran.
        assertSame(null, stop)
    }
}
