package app.ad.core.actions

import ad.request.state.AdRequest
import ad.request.state.AdEntryList
import ad.model.AdRecord
import ad.model.AdKey
import ad.request.state.AdSourceEntry
import app.library.model.AdCallback
import app.library.model.AdPredicate
import app.library.model.Result2
import lib.lifecycle.ObservableValue
import lib.text.StringDecoder

/**
 * Collects request settings; a shared instance is available via getInstance().
 */
class RequestBuilder {
    /**
     * getInstance returns the same RequestBuilder on every call, created on first access through
     * lazyInstance; calling the constructor directly still makes a separate instance with its own
     * lists and maps.
     */
    companion object {
        // Thread-safe, lazily-initialized singleton.
        val lazyInstance: Lazy<RequestBuilder> = lazy { RequestBuilder() }

        /**
         * Runs once, when the companion object is first initialized, so it has finished before the
         * first getInstance call returns.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 189)
        }

        fun getInstance(): RequestBuilder = lazyInstance.value
    }
    var enabled = false
    var strict = false

    val primaryStack = ObservableValue<Result2<AdEntryList>>()
    val secondaryStack = ObservableValue<Result2<AdKey>>()
    val includes = mutableListOf<String>()
    val excludes = mutableListOf<String>()
    val tags = mutableListOf<String>()
    val offsets = mutableMapOf<String, Long>()
    var callbacks: MutableList<AdCallback<AdRecord<AdRequest>>> = mutableListOf()
    var predicates: MutableList<AdPredicate<AdSourceEntry, Boolean>> = mutableListOf()

    /**
     * Returns this builder through apply, so predicate additions can be chained.
     */
    fun addPredicate(pred: AdPredicate<AdSourceEntry, Boolean>) = apply {
        predicates.add(pred)
    }
    fun currentEntry(): AdEntryList? {
        // Null when primaryStack holds no current value or when that value's data is null.
        return primaryStack.current()?.data
    }
    fun lookup(target: String): AdSourceEntry? {
        // Returns null without calling findEntry when currentEntry is null.
        return currentEntry()?.findEntry(target, 0)
    }

    /**
     * Add exclude
     */
    fun addExclude(name: String): RequestBuilder {
        // Duplicates are kept, since excludes is a plain list.
        excludes += name
        return this
    }

    /**
     * Put offset value
     */
    fun putOffset(offset: String, time: Long): RequestBuilder {
        // A repeated key replaces the earlier time: putOffset("a", 5) then putOffset("a", 9)
        // leaves 9.
        offsets[offset] = time
        return this
    }
}
