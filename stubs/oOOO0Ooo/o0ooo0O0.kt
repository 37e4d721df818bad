// Obfuscated names of Retrofit and its Builder, as the program's files name them; hand on to the served ones.
// The builder's two lists are its call adapter factories (o0O0o0Oo) and converter factories (o0).
package oOOO0Ooo

import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

class o0ooo0O0(private val retrofit: Retrofit) {
    fun <T> o00O0oO(service: Class<T>): T = retrofit.create(service)

    class o00O0oO {
        private val builder = Retrofit.Builder()

        @JvmField
        val o0O0o0Oo = mutableListOf<CallAdapter.Factory>()

        @JvmField
        val o0 = mutableListOf<Converter.Factory>()

        fun OooOoOO(client: OkHttpClient) = apply { builder.client(client) }

        fun O000(baseUrl: String) = apply { builder.baseUrl(baseUrl) }

        fun o00O0oO(): o0ooo0O0 {
            o0O0o0Oo.forEach { builder.addCallAdapterFactory(it) }
            o0.forEach { builder.addConverterFactory(it) }
            return o0ooo0O0(builder.build())
        }
    }
}
