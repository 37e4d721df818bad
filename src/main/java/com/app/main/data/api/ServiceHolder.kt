package com.app.main.data.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The Retrofit of the animation list server, at the address of the setting `app.api.url`. */
class ServiceHolder private constructor() {
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("app.api.url", "http://127.0.0.1:8765/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    companion object {
        val instance by lazy { ServiceHolder() }
    }
}
