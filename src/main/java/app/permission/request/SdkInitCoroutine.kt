package app.permission.request

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits for the login step's answers at most 5 seconds, then ends the step without them. */
class SdkInitCoroutine(private val manager: LoginManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(5000L)
        manager.finish(false)
    }
}
