package app.service

import oo0O0OoO.O000.o0000O0

/**
 * 启动协程的定义
 */
suspend fun app.service.ScopeLaunchContinuation(block: suspend () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
