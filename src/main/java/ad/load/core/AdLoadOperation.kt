/*
 * A concrete load task that delivers its outcome to a ResultCallback. start arms the timeout timer
 * from the config's timestamp and announces LOAD_START. It then adds itself to the shared
 * scheduler's pending queue and asks the scheduler to drain. setStatus turns the terminal statuses
 * into LOAD_SUCCESS or ERROR, falling back to a pooled ad when none was delivered. release
 * reverses start: it cancels the timer, removes the task from the scheduler queues and drops the
 * ad parameters from the delay controller.
 */
package ad.load.core

import app.ad.load.manager.AdLoadManager as AdTaskScheduler
import ad.request.state.AdRequest
import ad.request.state.AdSourceEntry
import ads.adapter.NativeAdLoader
import app.ad.core.actions.AdPlatform
import app.ad.delay.AdListener
import app.ad.delay.DelayControlViewModel
import app.ad.loader3.AdPool
import app.library.model.ResultCallback
import app.log.LogHelper
import com.vellafen.apiimpl.ad.entity.AdStatus
import ooO0OoOo.oOO00oO0.O00000O_2

/**
 * 广告加载任务
 */
class AdLoadOperation(adConfig: AdRequest, request: AdSourceEntry,val callback: ResultCallback<AdStatus,String>) :AbstractAdLoader(adConfig,request) {

    val tag: String

    /**
     * Log prefix built once per task, so every log line names its source entry, closed by ']'.
     */
    init {
        tag = buildString {
            append(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 77))
            append(request.name)
            append(']')
        }
    }

    override fun getPriority(): Int {
        return getConfig().weight
    }

    override fun start() {
        // The timer is armed before the task is queued, so time spent waiting in the scheduler
        // counts toward the timeout.
        startTimer(getConfig().timestamp)
        val scheduler = AdTaskScheduler.getInstance()
        notifyStatus(AdStatus.LOAD_START)
        scheduler.pendingQueue.items.add(this)
        scheduler.drain()
    }

    override fun getTimeout(): Int {
        return getConfig().priority
    }

    override fun getRequest(): AdSourceEntry {
        return super.getRequest()
    }

    override fun getConfig(): AdRequest {
        return super.getConfig()
    }

    override fun setStatus(status: AdStatus, message: String) {
        LogHelper.info(AdPlatform.getInstance(),tag,
            o0ooooO0.ooOoOo.o0.O000.O000.o0OOO0Oo(byteArrayOf(), 161, StringBuilder()
                .append(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 200))
                .append(status), message))
        // Intermediate statuses pass straight to the callback. Only LOAD_SUCCESS and LOAD_FAILED
        // are resolved into a final result below.
        if(status != AdStatus.LOAD_SUCCESS && status != AdStatus.LOAD_FAILED){
            callback.onResult(status,message)
            return
        }
        var free = true
        var loadMessage = ""
        // When no ad was delivered, the task takes an entry for the same source from the shared
        // pool. If one exists, setAd installs and locks it, which turns even LOAD_FAILED into
        // success.
        if(loadedAd == null){
            val ad = AdPool.instance.acquireEntry(getRequest())
            if(ad == null){
                // Of the two terminal statuses, this is LOAD_SUCCESS with no ad, the only case
                // that gets an explanatory message. LOAD_FAILED with no pooled ad reports ERROR
                // with an empty message.
                if(status != AdStatus.LOAD_FAILED){
                    loadMessage = o0ooooO0.ooOoOo.o0.O000.O000.ooooOOO0(byteArrayOf(), 167, StringBuilder()
                        .append(O00000O_2.o0O0oOo0(byteArrayOf(), 164))
                        .append(getRequest().name))
                }
                free = false
            }else{
                setAd(ad)
            }
        }
        LogHelper.info(AdPlatform.getInstance(),tag,
            o0ooooO0.ooOoOo.o0.O000.O000.o0OOO0Oo(byteArrayOf(), 214, StringBuilder()
                .append(O00000O_2.o0O0oOo0(byteArrayOf(), 34))
                .append(free), loadMessage))
        // Example: LOAD_FAILED with loadedAd already set keeps free true and reports LOAD_SUCCESS.
        // LOAD_SUCCESS with no ad anywhere reports ERROR.
        if(free){
            callback.onResult(AdStatus.LOAD_SUCCESS,loadMessage)
            return;
        }
        callback.onResult(AdStatus.ERROR,loadMessage)

    }

    override fun setAd(ad: NativeAdLoader?) {
        super.setAd(ad)
        ad?.apply {
            // Lock status 1 is applied after the base setAd has cancelled the timer and linked the
            // ad to this task's config.
            adParam?.setLockStatus(1)
        }
    }

    override fun release() {
        super.release()
        cancelTimer()
        val manager = AdTaskScheduler.getInstance()
        // The task is removed from the scheduler's queue and, if it has a group, from that group's
        // queue as well, so neither queue keeps a reference to it.
        manager.pendingQueue.items.remove(this)
        val existingGroup = manager.groupFor(this)
        if (existingGroup != null) {
            existingGroup.pendingQueue.items.remove(this)
        }

        loadedAd?.apply {
            AdListener.instance()
            // The held ad's parameters are removed from the delay controller after super.release
            // has already destroyed the ad.
            adParam?.let { DelayControlViewModel.instance().remove(it) }
        }
    }
}
