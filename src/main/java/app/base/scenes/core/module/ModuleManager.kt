package app.base.scenes.core.module

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.di.holder.AppComponentHolder
import app.launch.ModuleLauncher
import app.lifecycle.modules.LifecycleModule
import app.popup.scenes.manager.PopupScenesManager
import app.scene.um.UmScene
import app.scene.unlock.UnlockScene
import app.trigger.ta.TriggerConditionChecker
import com.tz.scenes.impl.common.ScenesEnum
import com.tz.scenes.impl.manager.event.TaEvent

/**
 * The scene modules' registry. [start] (once the user agreed) enables the modules and the popup scenes; [refresh],
 * which the TA worker and a screen unlock call, has the popup scenes checked and the modules enabled again.
 */
class ModuleManager private constructor() {
    private val modules: List<LifecycleModule> = listOf(TaEvent.instance)
    private val scenes: Map<String, ModuleLauncher> = listOf(UmScene(), UnlockScene()).associateBy { it.getType() }

    fun start() {
        PopupScenesManager.instance.check()
        AppComponentHolder.baseAppComponent.provideContext()
            .registerReceiver(UnlockReceiver(), IntentFilter(Intent.ACTION_USER_PRESENT))
        enableModules()
    }

    suspend fun refresh() {
        PopupScenesManager.instance.check().join()
        enableModules()
        if (runCatching { TriggerConditionChecker.checkBaseCondition() }.isSuccess) launch(ScenesEnum.UM) // the TA guard
    }

    /** Opens the scene's flow, when one of its candidates makes a page. */
    fun launch(scene: ScenesEnum): Boolean = try {
        scenes[scene.type]?.launch(AppComponentHolder.baseAppComponent.provideContext()) ?: false
    } catch (e: LinkageError) {
        false // the scenes read their candidates from the remote config through AdParamsHolder, which can't load here
    }

    private fun enableModules() = modules.forEach {
        try {
            it.enable()
        } catch (e: LinkageError) {
            // The remote params' holder (AdParamsHolder) decodes its tag inline from a hidden string that is empty
            // here, so it can't load: a module that reads the remote config stops there.
        }
    }

    private class UnlockReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PopupScenesManager.instance.check()
            instance.launch(ScenesEnum.UNLOCK)
        }
    }

    companion object {
        val instance by lazy { ModuleManager() }
    }
}
