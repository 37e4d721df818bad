// Stand-in for the vimedia ad SDK (can't be had): loads plain ads for the positions of the ad config
// and reports each step to the listener of the position's strategy and to the param callback.
package com.vimedia.ad.common

import android.os.Handler
import android.os.Looper
import app.sdk.manager.AdSdkManager
import app.sdk.mediation.listener.ShowListener
import app.sdk.vendor.config.store.ConfigStore

class ADManager private constructor() {

    /** Param callback: event, result, state change, other. */
    interface O000 {
        fun O000(ad: ADParam?)
        fun OooOoOO(ad: ADParam?, success: ADDefine.ADResult?, notice: ShowListener?)
        fun o00O0oO(ad: ADParam?, state: Int)
        fun o0(ad: ADParam?)
    }

    var callback: O000? = null
        private set
    private val handler = Handler(Looper.getMainLooper())
    private val loading = HashSet<String>()
    private val loaded = HashMap<String, MutableList<ADParam>>()

    fun setADParamCallback(callback: O000) {
        this.callback = callback
    }

    fun loadAD(positionName: String): Int = loadAD(positionName, 0, 0)

    /** Session id (the param id) when the load started; -1 unknown position, -2 already loading, -4 no strategy. */
    @Synchronized
    fun loadAD(positionName: String, timeout: Int, priority: Int): Int {
        val item = ConfigStore.getInstance().adConfig?.find(positionName) ?: return -1
        val strategy = item.o0
        if (strategy.isNullOrEmpty()) return -4
        if (!loading.add(positionName)) return -2
        val param = ADParam(positionName, item.getType() ?: "", strategy)
        param.setStatusLoading()
        handler.post { finishLoad(param) }
        return param.id
    }

    private fun finishLoad(param: ADParam) {
        synchronized(this) {
            loading.remove(param.positionName)
            loaded.getOrPut(param.positionName) { mutableListOf() }.add(param)
        }
        param.setStatusLoadSuccess()
        report(param, ADDefine.ADResult.SUCCESS)
        AdSdkManager.getInstance().listeners[param.strategyName]?.run {
            onLoadParam(param, null)
            onLoadSuccess(param)
            onLoadEnd()
        }
    }

    fun isADReady(positionName: String): Boolean = getReadyParam(positionName) != null

    /** A loaded ad of the position that nobody holds or showed yet. */
    @Synchronized
    fun getReadyParam(positionName: String): ADParam? =
        loaded[positionName]?.firstOrNull { it.status == ADParam.ADItemStaus_LoadSuccess && it.lockStatus == 0 }

    /** Forgets a loaded ad. */
    @Synchronized
    fun release(param: ADParam) {
        loaded[param.positionName]?.remove(param)
    }

    fun report(param: ADParam, result: ADDefine.ADResult) {
        callback?.OooOoOO(param, result, null)
    }

    companion object {
        private val holder by lazy { ADManager() }

        @JvmStatic
        fun getInstance(): ADManager = holder
    }
}
