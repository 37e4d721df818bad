/*
 * Runs several popup scenes from PopupScenesManager and one list page. show() hosts a page in a
 * fresh FragmentActivity whose PopupScenesViewModel navigator is the scene. It returns whatever
 * was thrown, or null. Several pages are expected to stop while being added, and the tests fix
 * those exact outcomes. The power-reminder test writes its database by hand with Room's
 * bookkeeping table, so the scene opens data the test controls.
 */
package app.popup.scenes

import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.battery.popup.model.AppInstallPopupScenes
import app.battery.popup.model.PowerReminderPopupScenes
import app.battery.popup.model.TipPopupScene
import app.common.util.text.codec.StringDecoder
import app.finger.prompt.FingerPromptFragment
import app.library.model.ResultCallback
import app.mirevel.delay.PopupScenesViewModel
import app.popup.scenes.manager.PopupSceneBase
import app.popup.scenes.manager.PopupScenesManager
import app.strings.codec.core.impl.TextDecoder
import app.ui.itemlist.ItemListFragment
import com.tz.scenes.impl.ui.popup.entity.ScenesBatteryDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PopupScenesMoreTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * commitNow runs the fragment up to its view synchronously, so errors from creating or binding
     * the view are caught here. Errors from building the host are caught too.
     */
    private fun show(scene: PopupSceneBase, page: Fragment) = runCatching {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(host)[PopupScenesViewModel::class.java].navigator = scene
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
    }.exceptionOrNull()

    @Test
    fun tenBatteryEventsInHalfAnHourLetThePowerReminderShowAndRunItsSteps() {
        // Scene id 23 must be the power reminder.
        assertTrue(PopupScenesManager.instance.scene(23) is PowerReminderPopupScenes)
        // The schema's SQL is hidden, so the database is one an earlier run left (version 2, Room's identity hash)
        val file = app.getDatabasePath(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 150)).apply { parentFile!!.mkdirs() }
        val db = SQLiteDatabase.openOrCreateDatabase(file, null)
        // The table matches the columns the scene's entity reads: an auto id, a level and a time
        // in milliseconds.
        db.execSQL("CREATE TABLE ScenesBatteryEntity (id INTEGER PRIMARY KEY AUTOINCREMENT, level INTEGER NOT NULL, time INTEGER NOT NULL)")
        // Room reads its schema identity from the row with id 42 of room_master_table and compares
        // it with the schema it was built with. The user version is set to 2 to match.
        db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)")
        db.execSQL("INSERT INTO room_master_table VALUES (42, ?)", arrayOf(StringDecoder.decode(byteArrayOf(), 107)))
        db.version = 2
        val now = System.currentTimeMillis()
        // Nine readings are one minute old and a tenth is 31 minutes old. Only nine fall within
        // the last 30 minutes, so the scene may not show.
        repeat(9) { db.execSQL("INSERT INTO ScenesBatteryEntity (level, time) VALUES (0, ?)", arrayOf(now - 60_000)) }
        db.execSQL("INSERT INTO ScenesBatteryEntity (level, time) VALUES (0, ?)", arrayOf(now - 31 * 60_000))
        // Clears the cached database so the scene opens this file rather than an instance from an
        // earlier test.
        ScenesBatteryDatabase.instance = null
        val scene = PowerReminderPopupScenes()
        // Runs the check off the test thread, which Robolectric treats as the main thread.
        assertFalse(runBlocking(Dispatchers.IO) { scene.checkCanShow(null) })
        // Adds a tenth recent reading. The scene may now show, and its footer reports the count
        // "10".
        db.execSQL("INSERT INTO ScenesBatteryEntity (level, time) VALUES (0, ?)", arrayOf(now - 60_000))
        db.close()
        assertTrue(runBlocking(Dispatchers.IO) { scene.checkCanShow(null) })
        assertEquals("10", scene.cachedViewModel.footer)
        // Every step of the scene must report success.
        runBlocking(Dispatchers.IO) { scene.optionGroup.actions.forEach { assertTrue(it!!.action()) } }
        // Its finger popup colours the count line with a hidden colour name
        assertEquals("Unknown color", show(scene, scene.createFragment { _, _ -> })!!.message)
    }

    @Test
    fun tipSceneCanAlwaysShowAndItsPageStopsAtItsHiddenColour() {
        // The tip scene's canShow is true with a null argument.
        val scene = PopupScenesManager.instance.scene(26) as TipPopupScene
        assertTrue(scene.canShow(null))
        assertEquals("Unknown color", show(scene, scene.createFragment { _, _ -> })!!.message)
    }

    @Test
    fun installPromptShowsTheFoundApkItsSubmitStopsAtTheHiddenEventAndItsStepDeletesTheApk() {
        // External storage must read as mounted for the scene's APK search.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val apk = File(Environment.getExternalStorageDirectory(), "app" + TextDecoder.decode(byteArrayOf(), 175))
        // Fills the APK file with the build's packaged resources archive. The target must not
        // exist yet, or copyTo throws.
        File("target/resources.ap_").copyTo(apk)
        val scene = AppInstallPopupScenes()
        // Only the app's own package name lets the scene show; another package name does not.
        assertFalse(runBlocking { scene.checkCanShow("other.app") })
        assertTrue(runBlocking { scene.checkCanShow(app.packageName) })
        var answer: Boolean? = null
        // Another scene's prompt answers false at once
        show(PopupScenesManager.instance.scene(18)!!, FingerPromptFragment().also { it.dismissCallback = ResultCallback { _, ok -> answer = ok } })
        // The other scene's prompt has already called back with false before show returns.
        assertEquals(false, answer)
        val page = scene.createFragment { _, ok -> answer = ok } as FingerPromptFragment
        // This scene's own prompt is added without an error and shows the name of the app it
        // selected.
        assertEquals(null, show(scene, page))
        assertEquals(scene.selectedApp.get()!!.name, page.binding.nameView.text.toString())
        // The submit click throws, and the answer is still false afterwards.
        assertTrue(runCatching { page.binding.submitButton.performClick() }.exceptionOrNull() is ArrayIndexOutOfBoundsException)
        assertEquals(false, answer)
        // The scene's single step deletes the APK before it fails with the colour error.
        val error = runCatching { runBlocking { scene.optionGroup.actions.single()!!.action() } }.exceptionOrNull()
        assertFalse(apk.exists())
        assertEquals("Unknown color", error!!.message)
    }

    @Test
    fun itemListStopsAtItsHiddenTitleBeforeItsRows() {
        val page = ItemListFragment()
        // Adding the item list page fails with an index error, even with a scene set as navigator.
        assertTrue(show(PopupScenesManager.instance.scene(18)!!, page) is ArrayIndexOutOfBoundsException)
    }
}
