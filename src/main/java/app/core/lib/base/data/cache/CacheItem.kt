package app.core.lib.base.data.cache

/** An entry of the app's cache; NoOpConsumer takes one and ignores it. */
class CacheItem
