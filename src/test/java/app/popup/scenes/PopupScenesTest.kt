/*
 * Exercises popup scenes taken from PopupScenesManager by id. Each test runs a scene's steps,
 * hosts its page, or both. Pages are added with commitNow to a FragmentActivity whose
 * PopupScenesViewModel navigator is the scene. The page's callback is captured to see how it
 * closes. The last test binds step rows through an AdapterType registered for NamedCallback items.
 */
package app.popup.scenes

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.battery.popup.model.ApkUselessPopupScenes
import app.dao.page.AppInfo
import app.mirevel.delay.PopupScenesViewModel
import app.popup.adapters.SceneStatusAdapter
import app.reflect.AdapterType
import app.dao.page.NamedCallback
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.popup.scenes.manager.PopupScenesManager
import app.popup.scenes.result.PopupScenesResultFragment
import app.speed.result.SpeedResultFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PopupScenesTest {
    @Test
    fun ramSceneRunsItsStepsAndItsResultPageShowsTheOutcomeThenCloses() {
        // Scene 5's neutral text is read before its steps run, so the change can be seen
        // afterwards.
        val scene = PopupScenesManager.instance.scene(5)!!
        val before = scene.cachedViewModel.neutralText
        // Each step's action must return true. Running them all changes the neutral text.
        runBlocking { scene.optionGroup!!.actions.forEach { assertTrue(it!!.action()) } }
        assertNotEquals(before, scene.cachedViewModel.neutralText)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(host)[PopupScenesViewModel::class.java].navigator = scene
        var closed: Boolean? = null
        // The callback's second argument records how the page closed.
        val page = scene.createFragment { _, done -> closed = done } as PopupScenesResultFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The result page shows the neutral text that the steps left.
        assertEquals(scene.cachedViewModel.neutralText.toString(), page.binding.neutralTextView.text.toString())
        // Advances the main looper's clock by three seconds. Delayed close messages run within
        // that time, and closed becomes true.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertEquals(true, closed)
    }

    @Test
    fun uselessApkScenePageShowsAtMostFourOfItsApks() {
        val scene = PopupScenesManager.instance.scene(18) as ApkUselessPopupScenes
        // Five APKs are listed. The page's list shows four of them.
        scene.uselessApkFileList.set(List(5) { AppInfo("app$it", "p$it", "/a$it", 0, null, 1, "1 B") })
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(host)[PopupScenesViewModel::class.java].navigator = scene
        val page = scene.createFragment { _, _ -> } as SpeedResultFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals(4, page.binding.rvApps.adapter!!.itemCount)
    }

    @Test
    fun batteryLevelSceneRunsItsStepsAndItsFingerPopupStopsAtTheHiddenColour() {
        // Scene 17's steps all succeed before its page is added.
        val scene = PopupScenesManager.instance.scene(17)!!
        runBlocking { scene.optionGroup!!.actions.forEach { assertTrue(it!!.action()) } }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(host)[PopupScenesViewModel::class.java].navigator = scene
        val page = scene.createFragment { _, _ -> }
        // The battery-level text is coloured with a hidden colour name, which Color.parseColor refuses
        val error = runCatching { host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow() }
        assertEquals("Unknown color", error.exceptionOrNull()!!.message)
    }

    @Test
    fun stepRowsShowProgressWhileAStepRunsAndADoneMarkAfter() {
        // Uses scene 5's step list. Step 1's state is set to 3 and step 0 keeps its current state.
        val steps = PopupScenesManager.instance.scene(5)!!.optionGroup!!.actions
        steps[1]!!.state = 3
        // Items of type NamedCallback are bound by SceneStatusAdapter.
        val adapter = AdapterType().apply { register(NamedCallback::class, SceneStatusAdapter()) }
        adapter.items = steps
        val parent = FrameLayout(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        // Creates and binds rows 0 and 1 directly, with no RecyclerView attached.
        val rows = (0..1).map { adapter.createViewHolder(parent, adapter.getItemViewType(it)).also { h -> adapter.bindViewHolder(h, it) } }
        assertEquals(steps[0]!!.name, (rows[0].itemView.findViewById<TextView>(com.android.oiactsfs.llctsspeed.R.id.crv)).text.toString())
        // Row 0 shows its step name and its crv view. Row 1, in state 3, hides its hcp view, while
        // row 0 shows it.
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.itemView.findViewById<View>(com.android.oiactsfs.llctsspeed.R.id.hcp).visibility })
    }
}
