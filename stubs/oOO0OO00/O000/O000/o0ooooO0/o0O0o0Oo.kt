// Stand-in: an obfuscated name the code uses for RxKotlin's subscribeBy(onNext); hands on to RxJava's subscribe.
package oOO0OO00.O000.O000.o0ooooO0

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

fun <T : Any> Observable<T>.o0O0o0Oo(onNext: (T) -> Unit): Disposable = subscribe { onNext(it) }
