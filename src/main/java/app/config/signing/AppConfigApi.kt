package app.config.signing

import app.ads.config.RemoteConfig
import app.ads.config.TrackingRecord
import app.network.sync.ApiResponse
import app.network.sync.SyncTask
import retrofit2.http.GET
import retrofit2.http.Query
import oo0O0OoO.O000.oO0000OO

interface AppConfigApi {
    @GET("appCfg/v32")
    fun fetchConfig(@Query("value") value: String): oO0000OO<ApiResponse<RemoteConfig>>

    @GET("/atActive/V1")
    fun fetchAppSettings(@Query("value") value: String): oO0000OO<ApiResponse<TrackingRecord>>

    @GET("getAppVersions/V1")
    fun fetchAppVersions(@Query("value") value: String): oO0000OO<ApiResponse<List<SyncTask>>>
}
