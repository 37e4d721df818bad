/*
 * Stores callbacks keyed by hashCode under one lock, so of two callbacks with equal hash codes
 * only the first is kept. forEach holds the lock while it walks a copy of the values, and it logs
 * a failing callback and goes on to the rest.
 */
package app.routing.core.impl.resolve

import android.util.ArrayMap
import shared.util.function.callback.ResultConsumer

/**
 * 回调注册表
 */
class CallbackRegistry<CB : Any> {
    private val callbacks = ArrayMap<Int, CB>()

    fun register(callback: CB) {
        synchronized(callbacks) {
            val hashcode = callback.hashCode()
            if (!callbacks.containsKey(hashcode)) {
                callbacks.put(hashcode, callback)
            }
        }
    }

    fun unregister(callback: CB) {
        synchronized(callbacks) {
            val hashcode = callback.hashCode()
            // Removal goes by hash code, so it drops whichever stored callback shares that hash.
            if (callbacks.containsKey(hashcode)) {
                callbacks.remove(hashcode)
            }
        }
    }

    fun forEach(consumer: ResultConsumer<in CB>) {
        synchronized(callbacks) {
            for (callback in callbacks.values.toList()) {
                try {
                    consumer.accept(callback)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
