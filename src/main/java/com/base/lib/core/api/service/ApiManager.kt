package com.base.lib.core.api.service

import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder

/** The program's remote services; the key-value API is at the address of the setting `kv.api.url`. */
object ApiManager {
    private val client by lazy { OkHttpClient() }

    @JvmStatic fun kvService() = KvService(client, System.getProperty("kv.api.url", "http://127.0.0.1:8766/"))
}

/** The remote key-value API: a value is kept under its key, read with GET and written with PUT on kv/<key>. */
class KvService(private val client: OkHttpClient, private val baseUrl: String) {
    private fun url(key: String) = baseUrl + "kv/" + URLEncoder.encode(key, "UTF-8")

    /** The value under [key], empty when none is kept. */
    fun getValue(key: String): Observable<String> = Observable.fromCallable {
        client.newCall(Request.Builder().url(url(key)).build()).execute().use { response ->
            when {
                response.code == 404 -> ""
                response.isSuccessful -> response.body!!.string()
                else -> throw IllegalStateException("kv read failed: ${response.code}")
            }
        }
    }

    fun saveValue(key: String, value: String): Observable<Boolean> = Observable.fromCallable {
        val body = value.toRequestBody("application/json".toMediaType())
        client.newCall(Request.Builder().url(url(key)).put(body).build()).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("kv write failed: ${response.code}")
            true
        }
    }
}
