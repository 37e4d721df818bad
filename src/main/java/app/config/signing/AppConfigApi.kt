package app.config.signing

import app.ads.config.RemoteConfig
import app.ads.config.TrackingRecord
import app.network.sync.ApiResponse
import app.network.sync.SyncTask
import oOOO0Ooo.o0OOooo0.o0ooooO0_2
import oOOO0Ooo.o0OOooo0.oOO00o0_2
import kotlinx.coroutines.Deferred

interface AppConfigApi {
    @o0ooooO0_2("appCfg/v32")
    fun fetchConfig(@oOO00o0_2("value") value: String): Deferred<ApiResponse<RemoteConfig>>

    @o0ooooO0_2("/atActive/V1")
    fun fetchAppSettings(@oOO00o0_2("value") value: String): Deferred<ApiResponse<TrackingRecord>>

    @o0ooooO0_2("getAppVersions/V1")
    fun fetchAppVersions(@oOO00o0_2("value") value: String): Deferred<ApiResponse<List<SyncTask>>>
}
