/*
 * Retrofit service whose single call downloads a URL as a deferred raw body.
 */
package app.service

import retrofit2.http.Url
import retrofit2.http.GET
import okhttp3.ResponseBody
import kotlinx.coroutines.Deferred

interface ApiService {
    @GET
    fun download(@Url url: String):Deferred<ResponseBody>
}
