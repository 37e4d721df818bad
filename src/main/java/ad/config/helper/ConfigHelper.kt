/*
 * Holds a shared loading flag and helpers that turn ad configuration into keys and position lists,
 * and that schedule background preloading. launchPositionLoad checks the flag, the top of the
 * primary request stack and whether the app is in the foreground before it starts a coroutine on
 * the IO dispatcher. That coroutine waits five seconds, gathers source entries for the current
 * entry across three type masks, and enqueues a request for each entry the pool has nothing ready
 * for. loadPositions rejects a missing or empty position list and otherwise passes it to
 * collectPositions on the Default dispatcher.
 */
package ad.config.helper

import app.ad.core.actions.AdPlatform
import app.ad.core.actions.RequestBuilder
import ad.model.AdKey
import ad.request.state.AdSourceEntry
import ad.request.state.AdEntryList
import ad.request.state.AdRequest as RequestState
import app.log.LogHelper
import app.ad.loader2.ForegroundTracker
import app.ad.loader3.AdPool
import app.ad.loader3.AdRequest
import app.ad.load.manager.AdLoadManager
import app.settings.remote.store.source.CloseClickListener
import app.text.codec.core.strings.StringDecoderA
import text.builder.TextBuilder
import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.strings.StringDecoder

object ConfigHelper {
    /**
     * Once set, every later launchPositionLoad call returns null without starting another job.
     */
    @JvmField
    val loading = AtomicBoolean(false)

    init {
        // decoded value is discarded
        StringDecoderA.decode(byteArrayOf(), 164)
    }

    /**
     * Reads one string from the config, using the empty literal default when it is absent, logs it
     * and wraps it in an AdKey.
     */
    suspend fun resolveConfig(config: CloseClickListener): AdKey {
        val configName = config.getString(StringDecoder.decode(byteArrayOf(), 99), "")
        LogHelper.info(AdPlatform.getInstance(), StringDecoder.decode(byteArrayOf(), 17), StringDecoderA.decode(byteArrayOf(), 118) + configName)
        return AdKey(
            key = configName
        )
    }

    /**
     * Returns null when a load is already flagged, when the stack top is missing or unsuccessful,
     * or when the app is in the background; otherwise it returns the launched job.
     */
    fun launchPositionLoad(): Job? {
        if (loading.get()) {
            return null
        }
        val stackTop = RequestBuilder.getInstance().primaryStack.top()
        val entry = stackTop
        // A missing entry and a failed entry both abort; for a missing entry the warning appends
        // null instead of a success value.
        if (entry == null || !entry.isSuccess) {
            LogHelper.warn(AdPlatform.getInstance(), StringDecoder.decode(byteArrayOf(), 97), TextBuilder.appendTail(byteArrayOf(), 232, StringBuilder().append(StringDecoderA.decode(byteArrayOf(), 33)).append(if (entry == null) null else entry.isSuccess)))
            return null
        }
        val isForeground = ForegroundTracker.instance.resumed.get()
        if (!isForeground) {
            LogHelper.warn(AdPlatform.getInstance(), StringDecoder.decode(byteArrayOf(), 239), TextBuilder.appendSuffix(byteArrayOf(), 43, StringBuilder().append(StringDecoderA.decode(byteArrayOf(), 57)).append(isForeground)))
            return null
        }
        // The flag is set before the launch, so calls made during the five second wait are turned
        // away.
        loading.set(true)
        return GlobalScope.launch(Dispatchers.IO) {
            delay(timeMillis = 5000L)
            val poolInstance = AdPool.instance
            // The strict flag is read after the delay, so a change made during the wait decides
            // what gets queued.
            val isStrict = RequestBuilder.getInstance().strict
            var requestList: ArrayList<AdRequest>?
            if (!isStrict) {
                LogHelper.info(AdPlatform.getInstance(), StringDecoder.decode(byteArrayOf(), 131), StringDecoderA.decode(byteArrayOf(), 198))
                requestList = null
            } else {
                val currentEntry = RequestBuilder.getInstance().currentEntry()
                if (currentEntry == null) {
                    LogHelper.info(AdPlatform.getInstance(), StringDecoder.decode(byteArrayOf(), 121), StringDecoderA.decode(byteArrayOf(), 67))
                    requestList = null
                } else {
                    // The set removes entries returned under more than one mask and keeps
                    // first-seen order, so an entry returned for masks 0 and 2 is queued once.
                    val sourceEntries = LinkedHashSet<AdSourceEntry>()
                    val typeAEntries = poolInstance.collectEntries(ads = currentEntry, typeMask = 0)
                    if (typeAEntries != null) {
                        sourceEntries.addAll(typeAEntries)
                    }
                    val typeBEntries = poolInstance.collectEntries(ads = currentEntry, typeMask = 1)
                    if (typeBEntries != null) {
                        sourceEntries.addAll(typeBEntries)
                    }
                    val typeCEntries = poolInstance.collectEntries(ads = currentEntry, typeMask = 2)
                    if (typeCEntries != null) {
                        sourceEntries.addAll(typeCEntries)
                    }
                    if (sourceEntries.isEmpty()) {
                        requestList = null
                    } else {
                        requestList = ArrayList()
                        for (sourceEntry in sourceEntries) {
                            // Only entries with no ready pool entry get a request, and each
                            // request is built with null as its third argument.
                            if (!poolInstance.hasReadyEntry(sourceEntry)) {
                                requestList.add(AdRequest(RequestState(
                                    sourceEntry.name
                                ), sourceEntry, null))
                            }
                        }
                    }
                }
            }
            // A null list logs null, while a list left empty because every entry was ready logs 0.
            val requestCount = requestList?.size
            LogHelper.info(AdPlatform.getInstance(), StringDecoder.decode(byteArrayOf(), 92), "${StringDecoder.decode(byteArrayOf(), 59)}$requestCount]")
            if (requestList != null) {
                for (item in requestList) {
                    AdLoadManager.getInstance().enqueue(item)
                }
            }
        }
    }

    /**
     * Throws NullPointerException for a null or empty list instead of returning an empty result;
     * otherwise the caller suspends while collectPositions runs on the Default dispatcher.
     */
    suspend fun loadPositions(config: ADConfig): AdEntryList {
        val positionList = config.positionList
        if (positionList == null || positionList.isEmpty()) {
            throw NullPointerException(StringDecoderA.decode(byteArrayOf(), 108))
        }
        return withContext(context = Dispatchers.Default) { collectPositions(positionList) }
    }
}
