// Stand-in: an obfuscated name the code uses for RxJava 3's Consumer; hands on to it.
package oOO0OO00.O000.O000.o0

typealias o0O0o0Oo<T> = io.reactivex.rxjava3.functions.Consumer<T>
