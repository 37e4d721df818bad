package app.core.lib.base.data.cache

/** An entry of the app's cache: the key-value service answers one for each value it saves; NoOpConsumer ignores it. */
class CacheItem
