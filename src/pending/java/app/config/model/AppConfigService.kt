package app.config.model

import app.ads.config.RemoteConfig
import app.ads.config.TrackingRecord
import app.network.sync.ApiResponse
import app.network.sync.SyncTask

interface AppConfigService {
    val lastSyncTime: Long
    suspend fun fetchAppConfig(): ApiResponse<RemoteConfig>
    suspend fun fetchAtActive(): ApiResponse<TrackingRecord>
    suspend fun fetchAppVersions(): ApiResponse<List<SyncTask>>
    suspend fun readAppConfig(): ApiResponse<RemoteConfig>?
    suspend fun saveAppConfig(config: ApiResponse<RemoteConfig>?): Boolean
    suspend fun pollAtActive(): ApiResponse<TrackingRecord>?
    suspend fun saveAtActive(active: ApiResponse<TrackingRecord>?): Boolean
}
