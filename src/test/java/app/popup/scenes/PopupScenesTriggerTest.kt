/*
 * Checks what makes the useless-APK scene (id 18) re-check its list. The triggers are the start
 * after consent, a screen-unlock broadcast, a battery reading and the TA worker. setUp installs an
 * inline in-memory WorkManager, clears AppBootstrap.initialized, mounts external storage and
 * clears the scene's list. The After hook withdraws consent. await drains the main looper up to
 * 100 times, 50 ms apart, so it gives up after about five seconds.
 */
package app.popup.scenes

import android.content.Intent
import android.os.Environment
import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.battery.monitor.BatteryMonitor
import app.battery.popup.model.ApkUselessPopupScenes
import app.bootstrap.AppBootstrap
import app.popup.scenes.manager.PopupScenesManager
import app.strings.codec.core.impl.TextDecoder
import com.tz.scenes.impl.manager.event.TaEvent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class PopupScenesTriggerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Re-reads the scene from the manager on each access instead of keeping one reference.
     */
    private val scene get() = PopupScenesManager.instance.scene(18) as ApkUselessPopupScenes

    @Before
    fun setUp() {
        val direct = Executor { it.run() }
        val config = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(direct), true))
        AppBootstrap.initialized = false
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Clearing the list lets a test see when a check has run, because the list becomes
        // non-null again.
        scene.uselessApkFileList.set(null)
    }

    @After
    fun noConsent() = AppBootstrap.appConfig.observeConsent().set(false)

    private fun apks(count: Int) = List(count) {
        // Writes 100-byte files named app0, app1 and so on with the same suffix in external
        // storage. A second call overwrites the same names.
        File(Environment.getExternalStorageDirectory(), "app$it" + TextDecoder.decode(byteArrayOf(), 175)).apply { writeBytes(ByteArray(100)) }
    }

    private fun await(done: () -> Boolean): Boolean {
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    @Test
    fun afterTheStartAScreenUnlockChecksTheScenesAndThreeApksShowTheUselessApkSceneWhichDeletesThem() {
        AppBootstrap.appConfig.observeConsent().set(true) // the start, which starts the scene modules and checks once
        // Consent triggers one check. With no APKs present yet, the scene may not show.
        assertTrue(await { scene.getUselessApkList() != null })
        assertFalse(scene.canShow(null))
        val files = apks(3)
        // Three APKs are created before the unlock broadcast, so the check it starts finds them.
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        assertTrue(await { scene.canShow(null) })
        runBlocking { scene.optionGroup.actions.forEach { assertTrue(it!!.action()) } }
        assertTrue(files.none { it.exists() })
    }

    @Test
    fun aBatteryReadingHasTheScenesChecked() {
        PopupScenesManager.instance // made by the module registry at the start
        apks(3)
        // Publishes a default battery state. Reading it sets off a check that finds the three
        // APKs.
        BatteryMonitor.publishState(BatteryMonitor.BatteryState())
        assertTrue(await { scene.canShow(null) })
    }

    @Test
    fun theTaWorkerRefreshesTheModulesWhichChecksTheScenes() {
        apks(3)
        TaEvent.TAWork.enqueue(app, 0)
        shadowOf(Looper.getMainLooper()).idle() // the work runs
        assertTrue(scene.canShow(null)) // and ends once its refresh has checked the scenes
    }
}
