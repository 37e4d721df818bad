package app.popup.scenes.manager

import android.database.sqlite.SQLiteException
import app.battery.monitor.BatteryMonitor
import app.battery.popup.model.ApkUselessPopupScenes
import app.battery.popup.model.AppRemoveTaskSource
import app.battery.popup.model.BatteryLevelPopupScenes
import app.battery.popup.model.PowerReminderPopupScenes
import app.battery.popup.model.QQCleanPopupScenes
import app.battery.popup.model.RamPopupScenes
import app.battery.popup.model.RechargeOutPopupScenes
import app.battery.popup.model.TaskDataScene
import app.battery.popup.model.TipPopupScene
import app.battery.popup.model.WechatCleanPopupScenes
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The popup scenes by the scene id the popup flow asks for. [check] has each scene check whether it can show; the
 * battery monitor's readings call it too, once the manager exists (made on the main thread by the module registry).
 */
class PopupScenesManager private constructor() {
    val scenes: Map<Int, PopupSceneBase> = mapOf(
        5 to RamPopupScenes(),
        11 to WechatCleanPopupScenes(),
        13 to TaskDataScene(),
        14 to RechargeOutPopupScenes(),
        17 to BatteryLevelPopupScenes(),
        18 to ApkUselessPopupScenes(),
        19 to QQCleanPopupScenes(),
        21 to AppRemoveTaskSource(),
        23 to PowerReminderPopupScenes(),
        26 to TipPopupScene(),
    )

    fun scene(id: Int): PopupSceneBase? = scenes[id]

    fun check(): Job = GlobalScope.launch {
        try {
            checkScenes(this@PopupScenesManager)
        } catch (e: SQLiteException) {
            // The power-reminder scene's database is made by hidden schema SQL, which can't run here: the check stops
            // there instead of reaching the app's crash handler.
        }
    }

    /** The popup page's lookup: the scene for a flow's type code. */
    fun findNavigator(typeCode: Int): PopupSceneBase? = scene(typeCode)

    /** The check the popup page starts when it closes. */
    var refreshJob: Job? = null

    suspend fun refresh() = check().join()

    companion object {
        val instance by lazy { PopupScenesManager().also { manager -> BatteryMonitor.stateFlow.observeForever { manager.check() } } }
    }
}
