// Stand-in: an obfuscated name the code uses for RxJava 3's Observable; its renamed members hand on to it.
package oOO0OO00.O000.O000.o00O0oO

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import support.common.base.executor.RunnableDispatcher

class ooO0OoOo_2<T : Any>(val observable: Observable<T>) {
    /** take */
    fun o00oo0Oo(count: Long) = ooO0OoOo_2(observable.take(count))

    /** subscribeOn a dispatcher */
    fun oOOO0Oo0(dispatcher: RunnableDispatcher) = ooO0OoOo_2(observable.subscribeOn(Schedulers.from { dispatcher.dispatch(it) }))

    /** observeOn */
    fun ooO0OoOo(scheduler: Scheduler) = ooO0OoOo_2(observable.observeOn(scheduler))
    fun o0(scheduler: Scheduler) = ooO0OoOo(scheduler)

    /** subscribe */
    fun o0O0o0Oo(onNext: (T) -> Unit): Disposable = observable.subscribe(onNext)
    fun o0ooooO0(onNext: Consumer<in T>, onError: Consumer<in Throwable>): Disposable = observable.subscribe(onNext, onError)

    companion object {
        /** interval */
        @JvmStatic fun oo0ooo00(initialDelay: Long, period: Long, unit: TimeUnit) =
            ooO0OoOo_2(Observable.interval(initialDelay, period, unit))
    }
}
