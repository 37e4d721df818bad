/*
 * Supplies the starting counter for tab IDs, seeded from the wall clock.
 */
package app.tabs.page

import java.util.concurrent.atomic.AtomicInteger

internal object CounterInitializer : () -> AtomicInteger {
    // 计数器的初始值取自当前时间
    override fun invoke(): AtomicInteger {
        // The remainder keeps the seed between 0 and 65534, so the starting point differs between
        // process starts.
        val baseId = (System.currentTimeMillis() % 65535).toInt()
        return AtomicInteger(baseId)
    }
}
