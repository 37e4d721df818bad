// Stand-in for the vimedia ad SDK (can't be had): one loaded ad of a position and its state.
package com.vimedia.ad.common

import java.util.concurrent.atomic.AtomicInteger

class ADParam(var positionName: String, val type: String, val strategyName: String) {
    val id: Int = ids.incrementAndGet()
    /** This stand-in serves its own plain ads only. */
    val platformName: String = "standin"
    val ecpm: Int = 0
    val extraMap: HashMap<String, String> = HashMap()
    val params: HashMap<String, Any?> = HashMap()
    private var lock = 0
    /** 1 while the app holds the ad. */
    val lockStatus: Int get() = lock
    var loadError: LoadError? = null
    var status: Int = ADItemStaus_LoadUnknow
        private set

    /** A shown and closed ad can't be shown again. */
    val isDiscarded: Boolean get() = status == ADItemStaus_Closed

    class LoadError(val errorCode: String?, val errorMessage: String?, val detailCode: String?, val detailMessage: String?)

    fun setStatusLoading() = setStatus(ADItemStaus_Loading)
    fun setStatusLoadSuccess() = setStatus(ADItemStaus_LoadSuccess)
    fun setStatusLoadFail(error: LoadError) { loadError = error; setStatus(ADItemStaus_LoadFail) }
    fun setStatusOpened() = setStatus(ADItemStaus_Opened)
    fun setStatusClosed() = setStatus(ADItemStaus_Closed)

    fun setLockStatus(value: Int) { lock = value }

    fun setExtraInfo(key: String, value: String) { extraMap[key] = value }

    /** The app drew the ad itself. */
    fun onSelfShow() { if (status != ADItemStaus_Closed) setStatusOpened() }

    /** The ad was seen: reported to the callback. */
    fun onADShow() = ADManager.getInstance().report(this, ADDefine.ADResult.SUCCESS)

    private fun setStatus(value: Int) {
        status = value
        ADManager.getInstance().callback?.o00O0oO(this, value)
    }

    override fun toString() = "ADParam($id, $positionName, $type, status=$status)"

    companion object {
        private val ids = AtomicInteger()
        const val ADItemStaus_LoadUnknow = 0
        const val ADItemStaus_Loading = 1
        const val ADItemStaus_LoadSuccess = 2
        const val ADItemStaus_LoadFail = 3
        const val ADItemStaus_Opening = 4
        const val ADItemStaus_Opened = 5
        const val ADItemStaus_Closing = 6
        const val ADItemStaus_Closed = 7
    }
}
