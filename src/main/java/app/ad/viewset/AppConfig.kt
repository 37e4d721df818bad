package app.ad.viewset

import app.util.crypto.text.codec.TextDecoder
import base.text.StringDecoder
import o0ooooO0.oOo000oO.o0.O000.OooOoOO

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

    var token: Token? = null

    data class AppIdKey(
        @OooOoOO("appid")
        private val appId: String? = null
    )

    data class Token(
        @OooOoOO("appid")
        val value: String? = null
    )
}
