package com.core.lib.base.network.http.client

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.URL

/** Plain HTTP GET of a text body, on the IO scheduler. */
class HttpClient private constructor() {
    fun get(url: String): Observable<String> =
        Observable.fromCallable { URL(url).readText() }.subscribeOn(Schedulers.io())

    companion object {
        private val shared by lazy { HttpClient() }
        @JvmStatic fun getInstance() = shared
    }
}
