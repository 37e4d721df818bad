package app.home.viewmodel

import app.core.lib.base.data.cache.CacheItem
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer that ignores every value
 */
object NoOpConsumer : Consumer<CacheItem?> {
    override fun accept(t: CacheItem?) {
        // No operation - intentionally empty
    }
}
