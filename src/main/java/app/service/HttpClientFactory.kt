package app.service

import android.os.Build
import app.library.model.AdCallback
import app.log.LogHelper
import app.service.converter.ConverterFactory
import app.storage.AppHolder
import app.storage.FragmentLogTag
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import o00oo0Oo.O000.O000.O000.o0ooooO0_2
import o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000
import oOOO0Ooo.o0ooo0O0
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import ooO0OoOo.oOO00oO0.O00000O_2

object HttpClientFactory {
    val instance get() = this

    fun buildClient(block: AdCallback<OkHttpClient.Builder>?): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.dispatcher(dispatcher.value)
            .proxySelector(NoProxySelector())   //no proxy
            .cache(Cache(File(AppHolder.context.cacheDir, O00000O_2.o0O0oOo0(byteArrayOf(), 217)), 10L * 1024 * 1024)) // 10MB
            .addInterceptor(HeaderInterceptor(O000.O000(byteArrayOf(), 187) + Build.VERSION.SDK_INT + ';'))
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)

        builder.addInterceptor(
            HttpLoggingInterceptor(HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY)
        )

        block?.accept(builder)

        return builder.build()
    }

    fun <T> createService(url: String, claz: Class<T>, block: AdCallback<OkHttpClient.Builder>?): T {
        return o0ooo0O0.o00O0oO().run {
            OooOoOO(buildClient(block))
            O000(url)
            o0O0o0Oo.add(
                o0ooooO0_2.o00O0oO(
                    oOO0OO00.O000.O000.oo0ooo00.O000.OooOoOO_3
                )
            )
            o0.add(
                oOOO0Ooo.o0000O0.O000.O000.OooOoOO()
            )
            o0O0o0Oo.add(
                ConverterFactory(null)
            )
            o00O0oO()
        }.o00O0oO(claz)
    }
    private val  dispatcher = lazy { Dispatcher() }

    init {
        O000.O000(byteArrayOf(), 32)
    }

    private class NoProxySelector : ProxySelector(){
        override fun select(uri: URI?): MutableList<Proxy> {
            return mutableListOf(Proxy.NO_PROXY)
        }

        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
    }
    private class HttpLogger : HttpLoggingInterceptor.Logger{
        override fun log(message: String) {
            LogHelper.info(FragmentLogTag, O000.O000(byteArrayOf(), 238), message)
        }
    }
    private class HeaderInterceptor(private val headerValue: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            return if (headerValue.isNotEmpty()) {
                chain.proceed(
                    request.newBuilder()
                        .header(O00000O_2.o0O0oOo0(byteArrayOf(), 164), headerValue)
                        .method(request.method, request.body)
                        .build()
                )
            } else {
                chain.proceed(request)
            }
        }
    }

}
