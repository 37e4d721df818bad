/*
 * Runs a suspending block, printing rather than rethrowing anything it throws.
 */
package app.service

import kotlinx.coroutines.CoroutineScope

/**
 * 启动协程的定义
 */
suspend fun ScopeLaunchContinuation(block: suspend () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
