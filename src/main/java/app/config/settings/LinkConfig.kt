/*
 * Holds link settings for Gson: two URLs that default to empty and an open delay kept as a string
 * with a decoded default.
 */
package app.config.settings

import app.core.text.codec.strings.StringDecoder
import com.google.gson.annotations.SerializedName

class LinkConfig {

    @field:SerializedName("lotteUrl")
    val lotteUrl: String = ""

    @field:SerializedName("deepLinkUrl")
    val deepLinkUrl: String = ""

    @field:SerializedName("openDelay")
    val openDelay: String = StringDecoder.decode(byteArrayOf(), 11)
}
