package app.core.framework.common.net.api

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

/** The program's key-value store for saved settings (the daily plan's JSON), kept in MMKV. */
object RequestFactory {
    @JvmStatic fun getDao() = Dao

    object Dao {
        /** Saves [value] under [key]; the call gives the value saved. */
        fun addLoadOrSave(key: String, value: String) = Call(Observable.fromCallable {
            MMKV.defaultMMKV().encode(key, value)
            value
        })
    }

    /** A store call; o0 hands its result to the scheduler given (observeOn). */
    class Call<T : Any>(private val source: Observable<T>) {
        fun o0(scheduler: Scheduler): Observable<T> = source.observeOn(scheduler)
    }
}
