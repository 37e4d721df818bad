package app.clean.impl

import app.popup.scenes.manager.PopupScenesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppCleanTaskTest {
    @Test
    fun cleanSceneScanStopsAtTheJunkRuleDatabaseSoTheSceneDoesNotShow() {
        // The junk rules' SQL is hidden, so their Room database has no _Impl: the scan stops on opening it, and the
        // clean scene it serves does not show
        val scene = PopupScenesManager.instance.scene(19)!!
        assertFalse(runBlocking { scene.checkCanShow(null) })
        assertFalse(scene.canShow(null))
    }
}
