package com.app.main.data.api

import app.network.sync.ApiResponse
import com.app.main.data.api.model.AnimationPage
import retrofit2.http.GET
import retrofit2.http.Query

/** The animation list server: one page for the signed query (page, pageSize and the common fields). */
interface ApiService {
    @GET("animations")
    suspend fun fetchAnimations(@Query("value") value: String): ApiResponse<AnimationPage>
}
