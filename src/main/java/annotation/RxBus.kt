/*
 * Keeps a set of subscriber objects and delivers posted events to them by reflection. post
 * launches DeliverEventLambda, which calls deliverEvent once per subscriber. deliverEvent picks
 * each @Subscribe method whose first parameter type matches the event's class name and invokes it
 * in its own main-dispatcher coroutine.
 */
package annotation

import java.util.concurrent.CopyOnWriteArraySet

import codec.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.base.common.lib.logging.api.VLog as LoggerFactory

class RxBus {
    /**
     * Being a set, subscribing the same object twice keeps one entry; copy-on-write lets delivery
     * iterate while others change it.
     */
    val subscribers = CopyOnWriteArraySet<Any>()
    /**
     * Looked up again on every access, since this is a getter and not a stored value.
     */
    val logger get() = LoggerFactory.getLogger(StringDecoder.decode(byteArrayOf(), 103))

    @Synchronized
    fun subscribe(subscriber: Any) {
        subscribers.add(subscriber)
        logger. debug(StringDecoder.decode(byteArrayOf(), 71) + subscriber + StringDecoder.decode(byteArrayOf(), 40) + subscribers.size)
    }

    /** Delivers the event to each subscriber's @Subscribe method that takes its type, on the main thread. */
    fun post(event: Any) {
        GlobalScope.launch(block = DeliverEventLambda(this, event))
    }

    @Synchronized
    fun unsubscribe(subscriber: Any) {
        subscribers.remove(subscriber)
    }

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RxBus() }
        /**
         * Created once, on first read, under the lazy lock.
         */
        val instance: RxBus by instanceLazy

        @JvmStatic
        fun deliverEvent(bus:RxBus, subscriber: Any, event: Any) {
            subscriber::class.java.declaredMethods.indices.forEach { i: Int ->
                if (subscriber::class.java.declaredMethods[i].isAnnotationPresent(
                        Subscribe::class.java
                    )
                ) {
                    val method = subscriber::class.java.declaredMethods[i]
                    val type = method.parameterTypes[0]
                    bus.logger. debug(StringDecoder.decode(byteArrayOf(), 53) + event.javaClass.name + StringDecoder.decode(byteArrayOf(), 234) + type.name)
                    // Names are compared exactly, so an event reaches only methods whose parameter
                    // is its own class: a String event matches a java.lang.String parameter but
                    // not one typed Any.
                    if (event.javaClass.name == type.name) {
                        // 在主线程中调用订阅方法
                        GlobalScope.launch(Dispatchers.Main) {
                            try {
                                method.invoke(subscriber, event)
                            } catch (e: ReflectiveOperationException) {
                                // a private or throwing subscriber method, as the delivering lambda logs it
                                bus.logger.error(e.toString())
                                e.printStackTrace()
                            }
                        }
                    } // if end
                } // if end
            } // forEach end
        }
    }
}
