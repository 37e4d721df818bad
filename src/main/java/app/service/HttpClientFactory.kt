/*
 * Builds OkHttp clients and Retrofit services that share one lazily created dispatcher, bypass any
 * system proxy, cache responses on disk and add a header carrying the Android SDK level. Each
 * createService call builds a fresh client, registers two call adapters and a converter, then
 * creates the requested interface. Callers can adjust each client builder through the optional
 * callback before it is built.
 */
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
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000
import retrofit2.Retrofit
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
        // Up to 10 MB is cached under the app cache directory, and the long write and read
        // timeouts leave room for slow bodies.
        builder.dispatcher(dispatcher.value)
            .proxySelector(NoProxySelector())   //no proxy
            .cache(Cache(File(AppHolder.context.cacheDir, O00000O_2.o0O0oOo0(byteArrayOf(), 217)), 10L * 1024 * 1024)) // 10MB
            .addInterceptor(HeaderInterceptor(O000.O000(byteArrayOf(), 187) + Build.VERSION.SDK_INT + ';'))
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)

        // Added after the header interceptor, so logged requests already include that header; BODY
        // level logs full bodies.
        builder.addInterceptor(
            HttpLoggingInterceptor(HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY)
        )

        // Runs last, so the callback can override any setting made above.
        block?.accept(builder)

        return builder.build()
    }

    /**
     * Each call builds a new OkHttpClient, but every client shares the single dispatcher and its
     * request limits.
     */
    fun <T> createService(url: String, claz: Class<T>, block: AdCallback<OkHttpClient.Builder>?): T {
        return Retrofit.Builder().run {
            client(buildClient(block))
            baseUrl(url)
            addCallAdapterFactory(
                RxJava3CallAdapterFactory.createWithScheduler(
                    oOO0OO00.O000.O000.oo0ooo00.O000.OooOoOO_3
                )
            )
            addCallAdapterFactory(
                oOOO0Ooo.o0000O0.O000.O000.OooOoOO()
            )
            addConverterFactory(
                ConverterFactory(null)
            )
            build()
        }.create(claz)
    }
    /**
     * Lazy, so the Dispatcher is created only when the first client is built.
     */
    private val  dispatcher = lazy { Dispatcher() }

    init {
        O000.O000(byteArrayOf(), 32)
    }

    /**
     * Returns NO_PROXY for every URI, so connections go direct even when a system proxy is set,
     * and connection failures are ignored.
     */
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
            // With an empty value the request passes through unchanged; otherwise the header
            // replaces any existing header of that name.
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
