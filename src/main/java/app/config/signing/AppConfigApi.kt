/*
 * Declares three Retrofit GET endpoints, each sending one value query parameter and returning a
 * Deferred.
 */
package app.config.signing

import app.ads.config.RemoteConfig
import app.ads.config.TrackingRecord
import app.network.sync.ApiResponse
import app.network.sync.SyncTask
import retrofit2.http.GET
import retrofit2.http.Query
import kotlinx.coroutines.Deferred

interface AppConfigApi {
    @GET("appCfg/v32")
    fun fetchConfig(@Query("value") value: String): Deferred<ApiResponse<RemoteConfig>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not under the base
     * URL's path.
     */
    @GET("/atActive/V1")
    fun fetchAppSettings(@Query("value") value: String): Deferred<ApiResponse<TrackingRecord>>

    @GET("getAppVersions/V1")
    fun fetchAppVersions(@Query("value") value: String): Deferred<ApiResponse<List<SyncTask>>>
}
