/*
 * Hands out tab IDs from one process-wide atomic counter and writes each ID into the Intent that
 * opens the tab. The counter starts from a clock-based seed and only ever counts up.
 */
package app.tabs.page

import android.content.Intent
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.security.strings.codec.impl.StringCipher
import java.util.HashSet
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import ooO0OoOo.oOO00oO0.O00000O_2

internal object TabIdAllocator {
    /**
     * The counter is built on first use, so the seed is read at the first assignTabId call rather
     * than when the object loads.
     */
    private val idCounter: AtomicInteger by lazy(CounterInitializer)

    const val maxTabs = 10

    val usedIds = HashSet<String>(32)

    val pendingTabs = LinkedList<String>()

    init {
        // 解码结果未被使用
        StringCipher.decode(byteArrayOf(), 168)
        O00000O_2.o0O0oOo0(byteArrayOf(), 237)
    }

    /**
     * 创建日志记录器
     */
    fun createLogger(): LoggerFactory.Scoped {
        // The logger's tag comes from the same decoder used for the intent extra key.
        return LoggerFactory.getLogger(O00000O_2.o0O0oOo0(byteArrayOf(), 29))
    }

    /**
     * 为Intent分配一个递增ID并返回
     */
    fun assignTabId(intent: Intent): String {
        // incrementAndGet is atomic, so two concurrent callers never get the same ID; with a seed
        // of 1000 the first call returns "1001".
        val id = idCounter.incrementAndGet().toString()
        // Callers that read the tab ID back from the Intent must use this same decoded key.
        intent.putExtra(O00000O_2.o0O0oOo0(byteArrayOf(), 34), id)
        return id
    }
}
