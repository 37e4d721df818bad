/*
 * Keeps loaded native ad loaders grouped by each entry's payload key and reports how many ads an
 * entry can use, combining the ad manager's own ready flag with pooled loaders. countReady first
 * destroys and drops pooled loaders whose parameters are discarded, then adds the manager flag (0
 * or 1) to the count of unlocked pooled loaders. acquireEntry prefers the highest-ecpm unlocked
 * pooled loader when MireVel allows showing. Otherwise it wraps the manager's ready parameter in a
 * new loader and stores that loader in the pool.
 */
package app.ad.loader3

import ad.config.helper.MireVel
import ad.request.state.AdEntryList
import ad.request.state.AdSourceEntry
import ads.adapter.NativeAdLoader
import app.ad.core.actions.AdPlatform
import app.ad.core.actions.RequestBuilder
import app.log.LogHelper
import app.sdk.manager.AdManagerFactory
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import strings.codec.StringDecoder
import text.builder.TextBuilder
import text.codec.TextDecoder
import java.util.Objects

/** 广告池 */
class AdPool {

    companion object {
        /**
         * One shared pool, created lazily on first access.
         */
        val instance: AdPool by lazy { AdPool() }

        init {
            TextDecoder.decode(byteArrayOf(), 250)
        }
    }


    /**
     * Keyed by AdSourceEntry.payload; a list can hold locked or discarded loaders until countReady
     * prunes them.
     */
    @JvmField
    val entriesBySlot = mutableMapOf<String, MutableList<NativeAdLoader>>()


    /**
     * Example: manager ready plus two pooled loaders, one with lockStatus 1, gives 1 + 1 = 2.
     */
    fun countReady(ad: AdSourceEntry): Int {
        Objects.requireNonNull(AdManagerFactory.instance())
        val ready =
            if (ADManager.getInstance().isADReady(ad.name)) 1 else 0
        entriesBySlot[ad.payload]?.let { entries ->
            val iterator = entries.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.adParam.isDiscarded) {
                    val builder = StringBuilder()
                    TextBuilder.appendText(byteArrayOf(), 31, builder, ad.payload)
                    LogHelper.info(
                        AdPlatform.instance,
                        StringDecoder.decode(byteArrayOf(), 170),
                        builder.append(TextDecoder.decode(byteArrayOf(), 248)).append(next.ecpm).toString()
                    )
                    // Destroyed before removal so the loader's resources are released as it leaves
                    // the pool.
                    next.destroy()
                    iterator.remove()
                }
            }
        }
        // Counted after pruning and through getEntriesFor, so locked loaders are excluded; an
        // unknown slot counts as 0.
        val entryCount = getEntriesFor(ad.payload)?.size ?: 0
        val builder = StringBuilder()
        TextBuilder.appendNumber(byteArrayOf(), 176, builder, ready)
        LogHelper.info(
            AdPlatform.instance,
            StringDecoder.decode(byteArrayOf(), 149),
            builder.append(StringDecoder.decode(byteArrayOf(), 222)).append(entryCount).toString()
        )
        return ready + entryCount
    }

    /**
     * Pruning of discarded loaders also happens here, as a side effect of countReady.
     */
    fun hasReadyEntry(ad: AdSourceEntry): Boolean {
        return countReady(ad) > 0
    }


    /**
     * 收集需要请求的广告id
     */
    fun collectEntries(
        ads: AdEntryList,
        typeMask: Int,
    ): List<AdSourceEntry>? {
        // Mask 1 selects tags, 2 selects excludes, any other value selects includes.
        val includes = when (typeMask) {
            1 -> RequestBuilder.getInstance().tags
            2 -> RequestBuilder.getInstance().excludes
            else -> RequestBuilder.getInstance().includes
        }

        // Null means the chosen tag list is empty, which callers must tell apart from an empty
        // list when no tag matches.
        if (includes.isEmpty()) {
            return null
        }
        val list = mutableListOf<AdSourceEntry>()
        // Tags without a matching entry are skipped, so the result keeps tag order but can be
        // shorter or empty.
        for (tag in includes) {
            val found = ads.findEntry(tag, typeMask)
            if (found == null) {
                continue
            }
            list.add(found)
        }
        return list
    }


    /**
     * 从广告池获取广告
     */
    fun acquireEntry(ad: AdSourceEntry): NativeAdLoader? {
        val canShow = MireVel.canShow(ad)
        return (if (!canShow) null else {
            // Picks the unlocked pooled loader with the highest ecpm; an empty or missing list
            // gives null and falls through to the manager.
            getEntriesFor(ad.payload)
                ?.maxByOrNull { it.ecpm }
        }
            ?: run {
                Objects.requireNonNull(AdManagerFactory.instance())
                // A null ready param from the manager ends the chain and the method returns null.
                ADManager.getInstance().getReadyParam(ad.name)
                    .also {
                        LogHelper.info(
                            AdPlatform.instance,
                            StringDecoder.decode(byteArrayOf(), 163),
                            StringDecoder.decode(byteArrayOf(), 43) + it
                        )
                    }
                    ?.let { param ->
                        NativeAdLoader(ad, param).also { newEntry ->
                            if (canShow) {
                                MireVel.updateAdStatus(param, AdStatus.SHOW_SUCCESS)
                            }
                            // The new loader also stays in the pool, so a later call can pick it
                            // again by ecpm.
                            addEntry(ad.payload, newEntry)
                        }
                    }
            })
    }

    fun addEntry(slot: String, entry: NativeAdLoader) {
        // Creates the slot's list on first use; duplicate entries are not checked.
        entriesBySlot.getOrPut(slot) { mutableListOf() }.add(entry)
    }

    fun getEntriesFor(
        adid: String,
    ): List<NativeAdLoader>? {
        // Returns a new filtered list, so changing it leaves the pool untouched; null when the
        // slot was never added.
        return entriesBySlot[adid]
            ?.filter { it.adParam.lockStatus != 1 }
    }

}
