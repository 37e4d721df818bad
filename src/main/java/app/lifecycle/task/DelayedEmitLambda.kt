package app.lifecycle.task

import app.library.model.AdCallback
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * Waits two seconds, then passes the current value of [elementRef] to [consumer].
 */
internal class DelayedEmitLambda(
    private val consumer: AdCallback<Any?>,
    private val elementRef: Ref.IntRef
) {
    suspend operator fun invoke() {
        delay(2000L)
        consumer.accept(Integer(elementRef.element))
    }
}
