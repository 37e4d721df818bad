// Obfuscated name of Retrofit's RxJava call adapter factory (on a given scheduler), as the program's files name it.
// No service in the build returns an Rx type, so the factory it makes adapts none and leaves each call to the others.
package o00oo0Oo.O000.O000.O000

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

object o0ooooO0_2 {
    @JvmStatic
    fun o00O0oO(scheduler: Any?): CallAdapter.Factory = object : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
    }
}
