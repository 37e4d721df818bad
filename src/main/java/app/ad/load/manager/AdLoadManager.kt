/*
 * Funnels ad load callbacks through one pending queue and routes each to a shared AdLoader chosen
 * by its request payload. enqueue posts LOAD_START, queues the callback and drains. drain rejects
 * callbacks that match any RequestBuilder predicate with LOAD_FAILED, and hands the rest to their
 * group's queue before triggering a load. Groups are created lazily and kept per key in a
 * singleton obtained through getInstance.
 */
package app.ad.load.manager

import app.ad.core.actions.AdPlatform
import app.ad.core.actions.RequestBuilder
import app.log.LogHelper
import ad.load.core.AdLoader as AdLoadCallback
import app.queue.TaskQueue
import app.util.text.codec.runtime.core.TextDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import guard.strings.StringDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class AdLoadManager {

    /**
     * Holds one AdLoader per payload key, and nothing here ever removes one.
     */
    val groupsByKey = ConcurrentHashMap<String, AdLoader>()

    val pendingQueue = TaskQueue<AdLoadCallback>()
    var draining = AtomicBoolean(false)


    fun enqueue(callback: AdLoadCallback) {
        // Posted before queuing, so LOAD_START always precedes any LOAD_FAILED from drain.
        callback.notifyStatus(AdStatus.LOAD_START)
        pendingQueue.items.add(callback)
        drain()
    }

    /** Returns false as soon as one of the registered filters matches the request. */
    fun allowsLoad(callback: AdLoadCallback): Boolean {
        for (predicate in RequestBuilder.getInstance().predicates) {
            if (predicate.apply(callback.getRequestData())) {
                LogHelper.info(
                    AdPlatform.instance,
                    TextDecoder.decode(byteArrayOf(), 109),
                    "${StringDecoder.decode(byteArrayOf(), 95)}${callback.getRequestData()}]"
                )
                return false
            }
        }
        return true
    }

    @Synchronized
    fun drain() {
        // @Synchronized is reentrant, so this flag makes a nested drain on the same thread return
        // at once; the running loop then picks up any newly queued item.
        if (draining.get()) return
        draining.set(true)
        while (true) {
            val callback = pendingQueue.items.poll()
            if (callback == null) {
                draining.set(false)
                break
            }

            if (!allowsLoad(callback)) {
                callback.notifyStatus(AdStatus.LOAD_FAILED)
                continue
            }

            // A callback with an empty payload gets no group and is skipped with no further status
            // from here.
            val loader = groupFor(callback) ?: continue

            loader.pendingQueue.items.add(callback)
            loader.loadAd(false)
        }
    }

    fun groupFor(callback: AdLoadCallback): AdLoader? {
        val requestKey = callback.getRequestData().payload
        if (requestKey.isEmpty()) return null
        // Uses the same lock as drain, making get-or-create atomic so two callbacks with one key
        // share a single AdLoader.
        return synchronized(this) {
            groupsByKey[requestKey] ?: AdLoader(requestKey).also { groupsByKey[requestKey] = it }
        }
    }

    companion object {
        /**
         * Kotlin's lazy uses synchronized initialization by default, so concurrent first calls
         * share one instance.
         */
        val instanceHolder = lazy { AdLoadManager() }

        init {
            StringDecoder.decode(byteArrayOf(), 238)
        }

        fun getInstance(): AdLoadManager = instanceHolder.value
    }
}
