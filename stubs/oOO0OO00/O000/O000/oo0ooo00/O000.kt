// Obfuscated name of a library's background dispatcher, as the program's files name it; hands on to a
// single-thread executor.
package oOO0OO00.O000.O000.oo0ooo00

import java.util.concurrent.Executors
import support.common.base.executor.RunnableDispatcher

object O000 {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmField
    val OooOoOO_3 = RunnableDispatcher { executor.execute(it) }
}
