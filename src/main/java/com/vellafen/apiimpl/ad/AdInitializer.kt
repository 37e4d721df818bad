/*
 * Wires up ad startup: registers the foreground tracker for every activity's lifecycle callbacks,
 * then installs a new loader as the ad manager's current value.
 */
package com.vellafen.apiimpl.ad

import app.ad.core.SharedState
import app.storage.AppHolder
import app.ad.core.actions.AdLoader as AdManager
import app.ad.loader2.AdLoader
import app.ad.loader2.ForegroundTracker
import app.popup.install.scene.config.AppInstallPopupScenes
import core.startup.base.BaseInitializer
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative

class AdInitializer : BaseInitializer() {
    override fun init() {
        AppHolder.application.registerActivityLifecycleCallbacks(ForegroundTracker.instance)
        AdManager.getInstance().value = AdLoader()
        // Only when the popup scenes debug flag is set, the shared enabled flag is passed to both
        // native switches as 1 or 0.
        if (AppInstallPopupScenes.debug) {
            val debug = SharedState.getInstance().enabled
            ADNative.setDebug(if (debug) 1 else 0)
            Utils.setDB(if (debug) 1 else 0)
        }
    }

}
