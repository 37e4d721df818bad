// Stand-in: an obfuscated name the code uses for RxJava 3's Function (apply), with nullable values as its users give.
package oOO0OO00.O000.O000.o0

fun interface o0ooooO0_2<T, R> {
    fun apply(t: T): R
}
