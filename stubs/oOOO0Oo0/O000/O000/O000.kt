// Stand-in: an obfuscated name the code uses for Kotlin's lazy() and kotlinx.coroutines' SupervisorJob(); hands on to them.
package oOOO0Oo0.O000.O000

object O000 {
    @JvmStatic
    fun <T> oOo00OOO(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** SupervisorJob() */
    @JvmStatic
    fun OooOoOO(): kotlinx.coroutines.CompletableJob = kotlinx.coroutines.SupervisorJob()
}
