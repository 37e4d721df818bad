// Stand-in: an obfuscated name the code uses for Kotlin's lazy(); hands on to it.
package oOOO0Oo0.O000.O000

object O000 {
    @JvmStatic
    fun <T> oOo00OOO(initializer: () -> T): Lazy<T> = lazy(initializer)
}
