/*
 * Downloads a config body by id through the deferred download call and returns it as text. Any
 * exception is printed and turns into an empty string, so callers see a failed download and an
 * empty body the same way.
 */
package app.news.baidu

import app.news.baidu.CacheFiles as NewsConfigImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody

class GetTtConfigSuspend(
    private val newsConfig: NewsConfigImpl,
    private val configId: String
) {
    suspend operator fun invoke(scope: CoroutineScope): String {
        return try {
            // The Deferred is awaited inside the try block, so both network and body-reading
            // failures reach the catch.
            val call: Deferred<ResponseBody> = newsConfig.apiServiceLazy.value.download(configId)
            call.await().string()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
