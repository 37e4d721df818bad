package app.service

import retrofit2.http.Url
import retrofit2.http.GET
import okhttp3.ResponseBody
import oo0O0OoO.O000.oO0000OO

interface ApiService {
    @GET
    fun download(@Url url: String):oO0000OO<ResponseBody>
}
