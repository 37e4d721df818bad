/*
 * Holds one app's configuration: the fixed appId given at construction, mutable string fields and
 * an optional Token. The two nested classes each map a JSON "appid" key through Gson.
 */
package app.ad.viewset

import app.util.crypto.text.codec.TextDecoder
import base.text.StringDecoder
import com.google.gson.annotations.SerializedName

class AppConfig(val appId: String) {

    companion object {
        init {
            // The decoded values are not used.
            StringDecoder.decode(byteArrayOf(), 0)
            StringDecoder.decode(byteArrayOf(), 228)
            TextDecoder.decode(byteArrayOf(), 47)
        }
    }

    var apiKey: String = ""

    var preset: String = StringDecoder.decode(byteArrayOf(), 17)

    var secret: String = ""

    var region: String = ""

    var channel: String = ""

    var locale: String = ""

    var scheme: String = ""

    /**
     * Null until assigned; Token.value is filled from the JSON "appid" key.
     */
    var token: Token? = null

    data class AppIdKey(
        @SerializedName("appid")
        private val appId: String? = null
    )

    data class Token(
        @SerializedName("appid")
        val value: String? = null
    )
}
