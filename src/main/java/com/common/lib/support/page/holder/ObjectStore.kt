package com.common.lib.support.page.holder

/**
 * The app-wide store of values handed between pages by key (the launcher leaves the main page's fragment here
 * for the container; route parameters are posted here under the name EventBus).
 */
class ObjectStore(initial: Map<String, Any?>? = null) {
    private val values = HashMap<String, Any?>(initial ?: emptyMap())

    @Synchronized
    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun post(key: String, value: Any?) = put(key, value)

    fun report(key: String, value: Any?) = put(key, value)

    @Synchronized
    fun get(key: String): Any? = values[key]

    fun read(key: String): Any? = get(key)

    fun find(key: String): Any? = get(key)

    fun getArgs(key: String): Any? = get(key)

    companion object {
        @JvmStatic
        var instance: ObjectStore? = null
    }
}
