/*
 * Declares getters for remote config, settings and version lists, plus reads and writes of stored
 * copies of the config and settings responses.
 */
package app.config.model

import app.ads.config.RemoteConfig
import app.ads.config.TrackingRecord
import app.network.sync.ApiResponse
import app.network.sync.SyncTask

interface AppConfigService {
    fun getLastUpdateTime(): Long
    suspend fun getConfig(): ApiResponse<RemoteConfig>
    suspend fun getAppSettings(): ApiResponse<TrackingRecord>
    suspend fun getAppVersions(): ApiResponse<List<SyncTask>>
    /**
     * Nullable, unlike the network getters; each matching write returns a Boolean.
     */
    suspend fun readConfig(): ApiResponse<RemoteConfig>?
    suspend fun writeConfig(data: ApiResponse<RemoteConfig>): Boolean
    suspend fun readCachedConfig(): ApiResponse<TrackingRecord>?
    suspend fun writeCachedConfig(data: ApiResponse<TrackingRecord>): Boolean
}
