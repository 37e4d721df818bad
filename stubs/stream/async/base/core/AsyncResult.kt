// Stand-in: an obfuscated name the code uses for RxJava 3's Observable; hands on to it.
package stream.async.base.core

typealias AsyncResult<T> = io.reactivex.rxjava3.core.Observable<T>
