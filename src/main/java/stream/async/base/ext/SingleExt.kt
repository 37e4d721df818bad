package stream.async.base.ext

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/** Subscribes and hands the value to [onSuccess]. */
fun <T : Any> Single<T>.observeResult(onSuccess: (T) -> Unit): Disposable = subscribe({ value -> onSuccess(value) }, { })
