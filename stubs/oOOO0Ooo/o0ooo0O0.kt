// Obfuscated name of Retrofit (and its Builder) as the program's files name them; hands on to retrofit2.Retrofit.
// The builder's two factory lists take converter and call-adapter factories alike; each goes where its type belongs.
package oOOO0Ooo

import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

class o0ooo0O0(private val retrofit: Retrofit) {
    fun <T> o00O0oO(service: Class<T>): T = retrofit.create(service)

    class o00O0oO {
        private val builder = Retrofit.Builder()
        val o0O0o0Oo = mutableListOf<Any>()
        val o0 = mutableListOf<Any>()

        fun OooOoOO(client: OkHttpClient) = apply { builder.client(client) }

        fun O000(url: String) = apply { builder.baseUrl(url) }

        fun o00O0oO(): o0ooo0O0 {
            (o0O0o0Oo + o0).forEach {
                if (it is Converter.Factory) builder.addConverterFactory(it)
                if (it is CallAdapter.Factory) builder.addCallAdapterFactory(it)
            }
            return o0ooo0O0(builder.build())
        }
    }
}
