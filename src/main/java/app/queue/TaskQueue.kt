/*
 * Holds items in a ConcurrentLinkedQueue exposed as a public field, so callers add and poll it
 * directly.
 */
package app.queue

import java.util.concurrent.ConcurrentLinkedQueue
import strings.codec.StringDecoder

class TaskQueue<T> {

    @JvmField
    val items = ConcurrentLinkedQueue<T>()

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 94)
        }
    }

}
