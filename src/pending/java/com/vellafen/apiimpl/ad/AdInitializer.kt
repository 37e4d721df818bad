package com.vellafen.apiimpl.ad

import app.ad.core.SharedState
import app.storage.AppHolder
import app.core.common.sdk.ad.AdManager
import app.core.feature.ad.AdLoader
import app.ad.loader2.ForegroundTracker
import app.popup.install.scene.config.AppInstallPopupScenes
import core.startup.base.BaseInitializer
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative

class AdInitializer : BaseInitializer() {
    override fun init() {
        AppHolder.application.registerActivityLifecycleCallbacks(ForegroundTracker.instance)
        AdManager.getInstance().loader = AdLoader()
        if (AppInstallPopupScenes.debug) {
            val debug = SharedState.getInstance().debug
            ADNative.setDebug(if (debug) 1 else 0)
            Utils.setDB(if (debug) 1 else 0)
        }
    }

}
