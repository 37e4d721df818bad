/*
 * Runs one event's delivery as a coroutine body: it walks the bus's subscribers, logs each and
 * passes it with the event to RxBus.deliverEvent, logging any reflection error that reaches it.
 */
package annotation

import java.lang.reflect.InvocationTargetException

import codec.StringDecoder
import kotlinx.coroutines.CoroutineScope
import util.TextDecoder

class DeliverEventLambda(private val bus: RxBus, private val event: Any
): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // The copy-on-write set is iterated as a snapshot, so subscribing or unsubscribing
            // during this pass does not disturb it.
            bus.subscribers.forEach {
                bus.logger.debug(StringDecoder.decode(byteArrayOf(), 6) + it)
                RxBus.deliverEvent(bus, it, event)
            }
        } catch (e: IllegalAccessException) {
            bus.logger.error(StringDecoder.decode(byteArrayOf(), 101) + e.message)
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            bus.logger.error(TextDecoder.decode(byteArrayOf(), 147) + e.message)
            e.printStackTrace()
        }
    }
}
