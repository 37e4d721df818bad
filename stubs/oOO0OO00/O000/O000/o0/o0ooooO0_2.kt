// Stand-in: an obfuscated name the code uses for RxJava 3's Function; hands on to it.
package oOO0OO00.O000.O000.o0

typealias o0ooooO0_2<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
