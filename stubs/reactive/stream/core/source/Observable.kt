// Stand-in: an obfuscated name the code uses for RxJava 3's Observable; hands on to it.
package reactive.stream.core.source

typealias Observable<T> = io.reactivex.rxjava3.core.Observable<T>
