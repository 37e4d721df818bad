// Stand-in for Retrofit's RxJava 3 call adapter factory (not served): createWithScheduler's factory makes an
// Observable return type run the call on the given dispatcher and emit the answer's body.
package retrofit2.adapter.rxjava3

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import support.common.base.executor.RunnableDispatcher

object RxJava3CallAdapterFactory {
    @JvmStatic
    fun createWithScheduler(dispatcher: RunnableDispatcher): CallAdapter.Factory = object : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != Observable::class.java) return null
            val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
            return object : CallAdapter<Any, Observable<Any>> {
                override fun responseType() = bodyType

                override fun adapt(call: Call<Any>): Observable<Any> = Observable.fromCallable {
                    val response = call.clone().execute()
                    response.body() ?: throw HttpException(response)
                }.subscribeOn(Schedulers.from { dispatcher.dispatch(it) })
            }
        }
    }
}
