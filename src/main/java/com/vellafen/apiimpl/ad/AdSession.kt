/*
 * handleHost shows a pooled ad at once, or starts a load whose LOAD_END record shows the loaded ad
 * or, with none loaded, becomes an ERROR record; all other load records pass straight to the
 * callback. Statuses arriving through setStatus are converted to the API's states before
 * forwarding.
 */
package com.vellafen.apiimpl.ad

import ad.model.AdRecord
import ad.request.state.AdRequest
import ad.request.state.AdSourceEntry
import ads.adapter.AdViewHost
import ads.adapter.NativeAdLoader
import app.ad.callback.AdEventCallback
import app.ad.core.actions.click.ViewFactory
import app.ad.loader3.AdPool
import app.library.model.AdCallback
import app.ui.host.HostCallback
import app.ui.host.HostWindow
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vellafen.api.biz.ad.entity.ad.AdStatus as ApiStatus
import app.ad.loader3.AdRequest as AdLoadRequest

/**
 * One show of an ad in a host: takes a ready ad from the pool, or loads one (timeout request.timestamp),
 * puts its view in the host and reports show, click and close to the caller's callback.
 */
class AdSession(
    private val request: AdRequest,
    private val entry: AdSourceEntry,
    private val callback: AdCallback<AdRecord<AdRequest>>
) : AdEventCallback(entry.name), HostCallback {
    private var host: HostWindow? = null
    private var ad: NativeAdLoader? = null

    fun show(host: HostWindow, factory: ViewFactory?, fallback: ViewFactory?) {
        handleHost(host, factory, fallback)
    }

    /**
     * The result is true as soon as a load starts, before anything shows; only a pooled ad returns
     * showLoaded's own result.
     */
    override fun handleHost(host: HostWindow, factory: ViewFactory?, factory2: ViewFactory?): Boolean {
        this.host = host
        val ready = AdPool.instance.acquireEntry(entry)
        if (ready != null) return showLoaded(ready, host, factory, factory2)
        // load is declared before it is assigned so the callback can read the request's loadedAd
        // once it fires.
        var load: AdLoadRequest? = null
        load = AdLoadRequest(request, entry, AdCallback { record ->
            if (record.status == ApiStatus.LOAD_END) {
                val loaded = load?.loadedAd
                if (loaded != null) showLoaded(loaded, host, factory, factory2)
                else callback.accept(AdRecord(request, ApiStatus.ERROR, record.tag))
            } else {
                callback.accept(record)
            }
        })
        load.startTimer(request.timestamp)
        load.start()
        return true
    }

    private fun showLoaded(loaded: NativeAdLoader, host: HostWindow, factory: ViewFactory?, fallback: ViewFactory?): Boolean {
        ad = loaded
        loaded.adParam.setLockStatus(1)
        return try {
            val viewHost = AdViewHost().also { it.adHost = host }
            val view = loaded.createView(entry.name, viewHost, factory, fallback, this)
            viewHost.addADView(view, entry.name)
            host.push(this)
            onShowSuccess(loaded.adParam)
            true
        } catch (e: Exception) {
            // Any exception while building or adding the view becomes a SHOW_FAILED status and a
            // false result instead of propagating.
            postStatus(AdStatus.SHOW_FAILED, e.message ?: "")
            false
        }
    }

    override fun setStatus(status: AdStatus, reason: String) {
        super.setStatus(status, reason)
        // A status with no API counterpart stops here after super has handled it, so the callback
        // never hears of it.
        val apiStatus = status.toApiStatus() ?: return
        callback.accept(AdRecord(request, apiStatus, reason))
    }

    override fun close() {
        // host.close() runs only when offer returns true; a null host skips both.
        if (host?.offer(this) == true) host?.close()
        ad?.destroy()
        close("")
    }
}
