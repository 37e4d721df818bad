/*
 * Posts a JSON body to a server and parses the reply into an AwardResult. The work is a cold
 * Observable that runs on the IO scheduler, and all instances share one OkHttpClient created on
 * first use.
 */
package app.network.api

import app.di.holder.AppComponentHolder
import app.game.award.net.response.model.AwardResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Posts JSON to the balance server; its address is the setting `balance.api.url`, else the address given. */
class HttpRequests private constructor() {
    fun post(url: String, json: String): Observable<AwardResult> = Observable.fromCallable {
        // When the system property is set, it replaces the url argument entirely.
        val request = Request.Builder().url(System.getProperty("balance.api.url", url))
            .post(json.toRequestBody("application/json".toMediaType())).build()
        // use closes the response even when a non-2xx status throws, and that exception reaches
        // the subscriber's onError.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
            AppComponentHolder.baseAppComponent.gson().fromJson(response.body!!.string(), AwardResult::class.java)
        }
    }.subscribeOn(Schedulers.io())

    companion object {
        private val client by lazy { OkHttpClient() }
        @JvmStatic fun create() = HttpRequests()
    }
}
