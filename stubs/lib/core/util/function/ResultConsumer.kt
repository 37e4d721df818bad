// Stand-in: an obfuscated name the code uses for RxJava 3's Consumer (the scanners take it as such); hands on to it.
package lib.core.util.function

typealias ResultConsumer<T> = io.reactivex.rxjava3.functions.Consumer<T>
