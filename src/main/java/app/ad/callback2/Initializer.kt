/*
 * Keeps one Initializer per process, created on the first read of instance and shared afterwards,
 * together with a started flag.
 */
package app.ad.callback2

import java.util.concurrent.atomic.AtomicBoolean
import support.common.delegate.LazyFactory
import app.common.text.codec.impl.StringDecoderA

class Initializer {

    /**
     * Starts false. Because it is an AtomicBoolean, threads can switch it with compareAndSet so
     * that only one of them succeeds.
     */
    val started: AtomicBoolean = AtomicBoolean(false)

    companion object {
        // Holder for a lazily created instance
        private val lazyHolder: Lazy<Initializer> = LazyFactory.create { Initializer() }

        val instance: Initializer get() = lazyHolder.value

        init {
            // Result is not used
            StringDecoderA.decode(byteArrayOf(), 192)
        }
    }

}
