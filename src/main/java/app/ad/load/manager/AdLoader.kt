/*
 * Serializes ad loads for one placement. loadAd takes the next queued loader, or, when the queue
 * is empty and the caller allows it, builds an AdRequest from the current strategy entry, then
 * either serves it from AdPool or hands it to the ADManager SDK. The loading flag lets only one
 * SDK load run at a time; while it is set, queued operations go back to the queue and other
 * requests get an ERROR status. AdCallbackWrapper relays SDK statuses to the loader, clears the
 * flag and drops its listener on one status, and calls retryLoad so the next pending item is
 * handled.
 */
package app.ad.load.manager

import android.text.TextUtils
import app.ad.callback.AdLoadTask
import app.ad.core.actions.AdPlatform
import app.ad.core.actions.RequestBuilder
import app.ad.loader3.AdPool
import app.ad.loader3.AdRequest
import app.log.LogHelper
import app.queue.TaskQueue
import app.sdk.log.AdLog
import app.sdk.manager.AdSdkError
import app.sdk.manager.AdSdkManager
import text.builder.TextBuilder
import app.text.decode.TextDecoder
import ad.load.core.AdLoadOperation
import ad.load.core.AdLoader as CoreAdLoader
import ad.request.state.AdRequest as LoadParams
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.jni.ADNative
import text.decode.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class AdLoader(val placementId: String) {
    /**
     * Log prefix built once per instance: a decoded head, the placement id, then a closing
     * bracket.
     */
    val logTag = StringDecoder.decode(byteArrayOf(), 255) + placementId + "]"

    /**
     * Logs, then passes the flag straight on as loadAd's isAsyncTask, so true lets an empty queue
     * fall back to a strategy-built request and false only drains the queue.
     */
    fun retryLoad(syncTaskMode: Boolean) {
        LogHelper.info(AdPlatform, logTag, "${TextDecoder.decode(byteArrayOf(), 49)}${syncTaskMode}" + "[${placementId}]")
        loadAd(syncTaskMode)
    }

    /**
     * Loaders waiting for the in-flight SDK load to finish; polled from the head in loadAd and
     * re-added at the tail when loading is busy.
     */
    val pendingQueue = TaskQueue<CoreAdLoader>()
    /**
     * Set just before an SDK load starts and cleared only by AdCallbackWrapper, so at most one
     * load per placement is in flight.
     */
    var loading = AtomicBoolean(false)

    fun loadAd(isAsyncTask: Boolean) {
        val platform = AdPlatform
        LogHelper.info(
            platform,
            logTag, "${TextDecoder.decode(byteArrayOf(), 195)}${isAsyncTask}" + "${TextDecoder.decode(byteArrayOf(), 253)}${pendingQueue.items.size}" + "${StringDecoder.decode(byteArrayOf(), 84)}${placementId}]"
        )
        // poll removes the head, so a request taken here is either handled, failed or explicitly
        // re-queued below.
        var request = pendingQueue.items.poll()
        //队列为空时根据当前策略生成请求
        if (request == null && isAsyncTask) {
            val adPool = AdPool.instance
            val entryList = RequestBuilder.getInstance().currentEntry()
            if (entryList == null) {
                LogHelper.info(platform, StringDecoder.decode(byteArrayOf(), 225), StringDecoder.decode(byteArrayOf(), 7))
            } else {
                // A null entry means the strategy has no matching entry for this placement, so
                // nothing is generated.
                val entry = entryList.findEntry(placementId, 2)
                if (entry == null) {
                    LogHelper.info(platform, TextDecoder.decode(byteArrayOf(), 59), "${StringDecoder.decode(byteArrayOf(), 161)}${placementId}")
                } else {
                    // A request is generated only if the builder is enabled, the pool has no ready
                    // ad for the entry, and the entry passes one of the three membership checks.
                    val allowed = if (!RequestBuilder.getInstance().enabled) {
                        LogHelper.info(platform, StringDecoder.decode(byteArrayOf(), 188), "${StringDecoder.decode(byteArrayOf(), 144)}${entry.payload}")
                        false
                    } else if (adPool.hasReadyEntry(entry)) {
                        LogHelper.info(platform, TextDecoder.decode(byteArrayOf(), 129), "${TextDecoder.decode(byteArrayOf(), 247)}${entry.payload}")
                        false
                    } else {
                        RequestBuilder.getInstance().includes.contains(entry.name)
                                || RequestBuilder.getInstance().tags.contains(entry.type)
                                || RequestBuilder.getInstance().excludes.contains(entry.payload)
                    }
                    if (allowed) {
                        request = AdRequest(LoadParams(entry.name), entry, null)
                    } else {
                        LogHelper.info(platform, TextDecoder.decode(byteArrayOf(), 2), "${StringDecoder.decode(byteArrayOf(), 93)}${placementId}")
                    }
                }
            }
        }
        // Reached with nothing to do when the queue was empty and isAsyncTask was false, or the
        // strategy refused to build a request.
        if (request == null) {
            LogHelper.info(platform, logTag, TextDecoder.decode(byteArrayOf(), 167))
            return
        }
        val isOperation = request is AdLoadOperation
        // Non-operation requests always need a load; operations load only if the pool cannot serve
        // them right away.
        var shouldLoad = request !is AdLoadOperation
        if (request is AdLoadOperation) {
            // acquireEntry takes a pooled ad; on a hit the operation is finished here without an
            // SDK call and shouldLoad stays false.
            val ad = AdPool.instance.acquireEntry(request.getRequest())
            if (ad != null) {
                LogHelper.info(platform, logTag, "${StringDecoder.decode(byteArrayOf(), 162)}${ad.ecpm}")
                request.setAd(ad)
                request.notifyStatus(AdStatus.LOAD_SUCCESS)
                request.notifyStatus(AdStatus.LOAD_END)
                // Serving from the pool never touches the loading flag, so the next queued item is
                // processed at once; isOperation is true here.
                retryLoad(isOperation)
            } else {
                LogHelper.info(platform, logTag, TextDecoder.decode(byteArrayOf(), 73))
                shouldLoad = true
            }
        } else {
            LogHelper.info(platform, logTag, StringDecoder.decode(byteArrayOf(), 222))
        }
        LogHelper.info(
            platform,
            logTag, "${TextDecoder.decode(byteArrayOf(), 81)}${shouldLoad}" + "${TextDecoder.decode(byteArrayOf(), 171)}${loading.get()}"
        )
        //需要加载
        if (shouldLoad) {
            //加载中则添加到队列或报错，否则去加载，并标记为加载中状态
            if (loading.get()) {
                LogHelper.info(
                    platform,
                    logTag, StringDecoder.decode(byteArrayOf(), 210)
                )
                // Operations wait their turn at the tail of the queue, while other requests are
                // failed at once rather than queued.
                if (isOperation) {
                    pendingQueue.items.add(request)
                } else {
                    request.notifyStatus(AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 216))
                }
            } else {
                val requestData = request.getRequestData()
                LogHelper.info(platform, logTag, "${TextDecoder.decode(byteArrayOf(), 157)}${requestData}")
                if (request is AdRequest) {
                    val currentEntry = RequestBuilder.getInstance().currentEntry()
                    // A null current strategy counts as not containing the type, so the cache
                    // check below is skipped.
                    val hasAdEntry = currentEntry?.hasType(requestData) ?: false
                    //当前策略包含该广告且已有缓存时，不再加载
                    if (hasAdEntry && AdPool.instance.hasReadyEntry(requestData)) {
                        LogHelper.info(platform, logTag, TextDecoder.decode(byteArrayOf(), 136))
                        request.notifyStatus(AdStatus.LOAD_FAILED, TextDecoder.decode(byteArrayOf(), 71))
                        request.notifyStatus(AdStatus.LOAD_END)
                        // Fails this request because a cached ad already exists, then drains the
                        // queue without generating a new request.
                        retryLoad(false)
                        return
                    }
                }
                // Set before the SDK call, so a re-entrant loadAd during the call sees the
                // placement as busy.
                loading.set(true)
                val timeout = request.getTimeout()
                val priority = request.getPriority()
                val builder = StringBuilder()
                TextBuilder.appendDecoded(byteArrayOf(), 41, builder, timeout)
                LogHelper.info(
                    platform,
                    logTag,
                    builder.append(StringDecoder.decode(byteArrayOf(), 13)).append(priority).toString()
                )
                val sdkManager = AdSdkManager.getInstance()
                val positionName = requestData.name
                val callback = AdCallbackWrapper(request)
                val strategyName = ADNative.getStrategyName(positionName)
                AdLog.debug("ad-manager", " loadAD -- $strategyName")
                val error: AdSdkError
                if (!TextUtils.isEmpty(strategyName)) {
                    // Registered under the strategy name before loadAD, so SDK callbacks for this
                    // load reach the wrapper.
                    sdkManager.listeners.put(strategyName, callback)
                    // The plain overload is used only when both values are zero or below; for
                    // example timeout 0 with priority 5 still takes the three-argument call.
                    val sessionId = if (timeout <= 0 && priority <= 0) {
                        ADManager.getInstance().loadAD(positionName)
                    } else {
                        ADManager.getInstance().loadAD(positionName, timeout, priority)
                    }
                    AdLog.debug("ad-manager", " loadAD --   sessionId = $sessionId")
                    // A non-negative session id means the load started; loading stays set until
                    // the wrapper receives its finishing status.
                    if (sessionId >= 0) {
                        callback.onLoadStarted()
                        return
                    }
                    // Negative ids map to fixed codes, for example -3 gives code "-3" with "max
                    // limit"; any other negative value keeps its number as the code with an empty
                    // message.
                    error = when (sessionId) {
                        -1 -> AdSdkError("-1", "no this position", "", "")
                        -2 -> AdSdkError("-2", "ad is loading", "", "")
                        -3 -> AdSdkError("-3", "max limit", "", "")
                        -4 -> AdSdkError("-4", "can load sid is null", "", "")
                        -5 -> AdSdkError("-5", "load placement is error", "", "")
                        else -> AdSdkError("$sessionId", "", "", "")
                    }
                    AdLog.debug("ad-manager", " loadAD --   error \uff1a ${error.describe()}")
                } else {
                    // An empty strategy name is reported like the SDK's -1 result, and no listener
                    // is registered.
                    error = AdSdkError("-1", "no this position", "", "")
                }
                // The error is stored on the wrapper before onLoadFailed, so the failure path
                // reports it.
                callback.setError(error)
                callback.onLoadFailed()
            }
        }
    }

    /**
     * Bridges SDK status callbacks to the wrapped loader and to this AdLoader's queue and loading
     * flag.
     */
    inner class AdCallbackWrapper(val ad: CoreAdLoader) :
        AdLoadTask(ad.getRequestData()) {
        override fun setStatus(status: AdStatus, errMsg: String) {
            super.setStatus(status, errMsg)
            // The base class records the status first, then the same status and message go to the
            // loader that asked for the ad.
            ad.notifyStatus(status, errMsg)
            when (status.ordinal) {
                // The finishing status frees the placement, removes the listener by mapping the
                // strategy name to null, and moves on to the next item.
                4 -> {
                    loading.set(false)
                    val sdkManager = AdSdkManager.getInstance()
                    val positionName = ad.getRequestData().name
                    val strategyName = ADNative.getStrategyName(positionName)
                    if (!TextUtils.isEmpty(strategyName)) {
                        sdkManager.listeners.put(strategyName, null)
                    }
                    // Strategy-built generation is allowed again only when the task reports
                    // finished and the loader was an AdLoadOperation; otherwise only the queue is
                    // drained.
                    retryLoad(isFinished() && ad is AdLoadOperation)
                }

                // For AdRequest loaders this status drains the queue without touching the loading
                // flag or the listener.
                3 -> {
                    if (ad is AdRequest) {
                        retryLoad(false)
                    }
                }

                else -> {

                }
            }
        }
    }
}
