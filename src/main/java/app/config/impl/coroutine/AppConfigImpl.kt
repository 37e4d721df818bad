/*
 * Fetches remote configuration, version lists and app settings from a signed HTTP API, and keeps
 * JSON copies of the responses in LocalStore. A Retrofit client with a Gson converter is built
 * lazily on first use and shared by every network call. Each suspend method moves its work to
 * Dispatchers.IO. Network methods catch exceptions and return ApiResponse(-1, message) instead;
 * getConfig also reports outcomes through AppConfigStore events. Each write method serializes a
 * response for its read counterpart, which returns null when nothing is stored or parsing fails.
 */
package app.config.impl.coroutine

import android.net.ParseException

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.tz.gg.appproxy.config.ApiResponseException

import java.net.ConnectException
import java.net.UnknownHostException

import kotlin.Pair

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONException

import okio.ByteString.Companion.encodeUtf8

import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import app.bootstrap.EventDispatcher as AppConfigStore
import app.bootstrap.AppBootstrap as AppProxy
import app.core.sdk.bootstrap.proxy.EnvironmentFlag as FeatureSwitch
import app.config.signing.AppConfigApi
import app.config.signing.RequestSigner
import app.network.sync.ApiResponse
import app.network.sync.SyncTask
import app.config.model.AppConfigService
import app.ads.config.TrackingRecord as ConfigSettings
import app.model.EventParams
import app.ads.config.RemoteConfig
import app.config.settings.SerializedNameStrategy
import app.proxy.startup.AppConfig
import app.service.HttpClientFactory
import oOOO0Ooo.o0000O0.O000.O000.OooOoOO as HttpCallAdapterFactory
import base.platform.PlatformType
import base.storage.LocalStore
import base.text.TextDecoder

import support.json.params.JsonDecoder.paramsOf as eventDataOf
import support.text.StringDecoder

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import oOO0OO00.O000.O000.oo0ooo00.O000

/**
 * 配置服务协程版实现
 * 负责应用配置的构建、请求、解析和缓存管理
 */
class AppConfigImpl : AppConfigService {

    /**
     * Retrofit API服务
     */
    private val apiService: AppConfigApi by lazy {
        // 构建Gson实例
        val gson = Gson().newBuilder()
            .setFieldNamingStrategy(SerializedNameStrategy())
            .create()

        // 构建HTTP客户端
        val okHttpClient = HttpClientFactory.buildClient(HttpClientConfigurator)

        // 构建Retrofit实例
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(System.getProperty("app.config.url", StringDecoder.decode(ByteArray(0), 210)))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(O000.OooOoOO_3))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(HttpCallAdapterFactory(null))
            .build()

        // 创建API接口实例
        retrofit.create(AppConfigApi::class.java)
    }

    /**
     * 获取应用版本列表
     */
    override suspend fun getAppVersions(): ApiResponse<List<SyncTask>> {
        return withContext(Dispatchers.IO) {
            // Starts from the base parameter list from RequestSigner and adds no extra keys before
            // signing.
            val params: MutableList<Pair<String, String>> = RequestSigner.buildParams()
            val signParams: String = RequestSigner.sign(params)
            try {
                // await() suspends until the call finishes; any failure, including an HTTP error,
                // goes to the catch below.
                val response: ApiResponse<List<SyncTask>> = apiService.fetchAppVersions(signParams).await()
                response
            } catch (e: Exception) {
                // The message can be null, and toString() on a nullable value then gives the text
                // "null". For example, an exception with no message yields ApiResponse(-1,
                // "null").
                val errorMsg: String = e.message.toString()
                ApiResponse(-1, errorMsg)
            }
        }
    }

    /**
     * 读取本地缓存的配置
     */
    override suspend fun readCachedConfig(): ApiResponse<ConfigSettings>? {
        return withContext(Dispatchers.IO) {
            // An absent entry is treated the same as a stored empty string, so both return null
            // instead of trying to parse.
            val json: String = LocalStore.getString(StringDecoder.decode(ByteArray(0), 74))
            if (json.isEmpty()) {
                null
            } else {
                // TypeToken keeps the generic argument ConfigSettings, so Gson builds the nested
                // data with the right type instead of a raw map.
                val type = object : TypeToken<ApiResponse<ConfigSettings>>() {}.type
                var result: ApiResponse<ConfigSettings>? = null
                try {
                    // Gson can return null here, for example for the JSON literal null, so callers
                    // must still handle a null result.
                    result = Gson().fromJson(json, type)
                } catch (ex: Exception) {
                    // Corrupt JSON is only logged, and result stays null, so a bad cache looks the
                    // same as an empty one.
                    ex.printStackTrace()
                }
                result
            }
        }
    }

    /**
     * 读取本地保存的配置
     */
    override suspend fun readConfig(): ApiResponse<RemoteConfig>? {
        return withContext(Dispatchers.IO) {
            // Reads a different key from readCachedConfig; writeConfig is the method that stores
            // this RemoteConfig entry.
            val json: String = LocalStore.getString(TextDecoder.decode(ByteArray(0), 60))
            if (json.isEmpty()) {
                null
            } else {
                val type = object : TypeToken<ApiResponse<RemoteConfig>>() {}.type
                var result: ApiResponse<RemoteConfig>? = null
                try {
                    result = Gson().fromJson(json, type)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                result
            }
        }
    }

    /**
     * 获取最后更新时间
     */
    override fun getLastUpdateTime(): Long {
        val localCache = LocalStore.getEntry(StringDecoder.decode(ByteArray(0), 45))
        // Returns 0 when no entry exists or it has no update time, which callers can treat as
        // "never updated".
        return localCache?.updateTime ?: 0L
    }

    /**
     * 获取最新配置
     */
    override suspend fun getConfig(): ApiResponse<RemoteConfig> {
        return withContext(Dispatchers.IO) {
            // 构建请求参数
            val params: MutableList<Pair<String, String>> = RequestSigner.buildParams()

            // 附加参数的键和值
            val extraKey: String = TextDecoder.decode(ByteArray(0), 174)
            // The extra parameter's value depends on AppConfig.isTimeAutoEnabled(). It is added
            // before sorting, so it is part of the signed string.
            val extraValue: String = if (AppConfig.isTimeAutoEnabled()) {
                StringDecoder.decode(ByteArray(0), 205)
            } else TextDecoder.decode(ByteArray(0), 212)
            params.add(Pair(extraKey, extraValue))

            // The switch is read once here, before signing, and used later only for the unsigned
            // flag parameter.
            val contentType: Boolean = FeatureSwitch.isEnabled()

            // 排序参数
            params.sortWith(RequestSigner.KEY_COMPARATOR)

            // 生成签名
            val signature = (RequestSigner.toQueryString(params) + StringDecoder.decode(ByteArray(0), 78) +
                    AppProxy.appInfo.appKey).encodeUtf8().md5().hex()

            // 添加签名参数
            val signatureKey: String = TextDecoder.decode(ByteArray(0), 113)
            // Appended after the MD5 is computed, so the signature is not part of its own input.
            // The signature is the MD5 of the sorted query string, a separator and the app key,
            // written as 32 hex characters.
            params.add(Pair(signatureKey, signature))

            // 添加开关参数
            val flagKey: String = StringDecoder.decode(ByteArray(0), 150)
            // Like the signature, this flag pair is added after signing and so is not covered by
            // it.
            val flagValue: String = if (contentType) {
                TextDecoder.decode(ByteArray(0), 46)
            } else StringDecoder.decode(ByteArray(0), 210)
            // Parameters added after the sort keep their insertion order, so the signature and
            // flag come last in the encoded query.
            params.add(Pair(flagKey, flagValue))

            // 编码请求参数
            val encodedParams = RequestSigner.toQueryString(params).encodeUtf8().base64Url()

            // The store write and the request share this try, so a failure in either one is
            // reported by the catch block.
            try {
                AppConfigStore.write(TextDecoder.decode(ByteArray(0), 50))

                // 调用API获取配置
                val fetchConfigResult: ApiResponse<RemoteConfig> = apiService.fetchConfig(encodedParams).await()

                // 没有数据时按是否成功分别上报
                if (fetchConfigResult.data == null) {
                    // A response without data still comes back to the caller. First, an event is
                    // logged whose name depends on whether the response counts as successful.
                    if (fetchConfigResult.isSuccess()) {
                        AppConfigStore.writeEvent(
                            TextDecoder.decode(ByteArray(0), 194),
                            EventParams.of(StringDecoder.decode(ByteArray(0), 4))
                        )
                    } else {
                        AppConfigStore.writeEvent(
                            StringDecoder.decode(ByteArray(0), 50),
                            EventParams.of(StringDecoder.decode(ByteArray(0), 89))
                        )
                    }
                }
                // Returned as received, with no check of its status code.
                fetchConfigResult
            } catch (e: Exception) {
                // 解码上报用的键
                val bytes = ByteArray(0)
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (151 xor bytes[0].toInt()).toByte()
                val errorKey = String(bytes, Charsets.UTF_8)

                // 按异常类型上报
                val errorData = when (e) {
                    is HttpException -> eventDataOf(
                        Pair(StringDecoder.decode(ByteArray(0), 27), e.code().toString())
                    )
                    is JsonParseException -> eventDataOf(
                        Pair(StringDecoder.decode(ByteArray(0), 91), StringDecoder.decode(ByteArray(0), 159))
                    )
                    is JSONException -> eventDataOf(
                        Pair(StringDecoder.decode(ByteArray(0), 135), TextDecoder.decode(ByteArray(0), 82))
                    )
                    is ParseException -> eventDataOf(
                        Pair(StringDecoder.decode(ByteArray(0), 236), TextDecoder.decode(ByteArray(0), 197))
                    )
                    is ConnectException -> eventDataOf(
                        Pair(StringDecoder.decode(ByteArray(0), 247), TextDecoder.decode(ByteArray(0), 245))
                    )
                    is UnknownHostException -> eventDataOf(
                        Pair(StringDecoder.decode(ByteArray(0), 1), TextDecoder.decode(ByteArray(0), 147))
                    )
                    is ApiResponseException -> eventDataOf(
                        Pair(
                            StringDecoder.decode(ByteArray(0), 192),
                            TextDecoder.decode(ByteArray(0), 138) + e.respCode
                        )
                    )
                    else -> eventDataOf(
                        Pair(StringDecoder.decode(ByteArray(0), 108), StringDecoder.decode(ByteArray(0), 107))
                    )
                }
                // Exactly one event is written per failure, and its data comes from the first
                // matching branch above. HttpException carries the HTTP status code, and
                // ApiResponseException appends its respCode to a fixed text.
                AppConfigStore.writeEvent(errorKey, errorData)

                val errorMsg: String = e.message.toString()
                // Callers see the same -1 shape as in the other network methods, whatever the
                // exception type.
                ApiResponse(-1, errorMsg)
            }
        }
    }

    /**
     * 保存配置
     */
    override suspend fun writeConfig(data: ApiResponse<RemoteConfig>): Boolean {
        return withContext(Dispatchers.IO) {
            // A serialization failure becomes null, so it takes the same false path as an empty
            // string.
            val jsonString: String? = try {
                Gson().toJson(data)
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }

            if (!jsonString.isNullOrEmpty()) {
                val key: String = TextDecoder.decode(ByteArray(0), 114)
                // apply runs the store write and then yields true, so the method reports true once
                // putString has been called.
                true.apply {
                    LocalStore.putString(key, jsonString)
                }
            } else {
                // Nothing is stored in this case, and the previous saved config stays in place.
                false
            }
        }
    }

    /**
     * 获取应用设置
     */
    override suspend fun getAppSettings(): ApiResponse<ConfigSettings> {
        return withContext(Dispatchers.IO) {
            val params: MutableList<Pair<String, String>> = RequestSigner.buildParams()
            val key: String = TextDecoder.decode(ByteArray(0), 215)
            // The platform value is added before signing, so the settings request is signed with
            // it included.
            val value: String = PlatformType.get().value
            params.add(Pair(key, value))

            // Unlike getConfig, signing and encoding here are left wholly to RequestSigner.sign.
            val queryString = RequestSigner.sign(params)
            try {
                apiService.fetchAppSettings(queryString).await()
            } catch (e: Exception) {
                // Same fallback as getAppVersions, so a missing message also becomes the text
                // "null".
                val errorMsg: String = e.message.toString()
                ApiResponse(-1, errorMsg)
            }
        }
    }

    /**
     * 写入应用设置缓存
     */
    override suspend fun writeCachedConfig(data: ApiResponse<ConfigSettings>): Boolean {
        return withContext(Dispatchers.IO) {
            // Same serialize-then-store steps as writeConfig. It uses its own key, so settings and
            // config never overwrite each other.
            val jsonString = try {
                Gson().toJson(data)
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }

            if (!jsonString.isNullOrEmpty()) {
                val key = TextDecoder.decode(ByteArray(0), 209)
                // Returns true after the write is issued; false is returned only when no JSON text
                // was produced.
                true.apply {
                    LocalStore.putString(key, jsonString)
                }
            } else {
                false
            }
        }
    }
}
