/*
 * Holds ad configuration that Gson fills from JSON. Most string properties can only be set inside
 * the class, while computed getters turn the numeric news settings into Ints with fallbacks.
 * sdkType is compared against two decoded constants for the two checks, and toString prints
 * sdkType, appid and the four news settings.
 */
package app.config.settings

import app.ad.viewset.AppConfig.AppIdKey
import app.ad.viewset.AppConfig.Token
import app.config.settings.ConfigKey as JsonKey
import app.text.TextDecoder
import codec.text.StringDecoder
import com.google.gson.annotations.SerializedName

class AdConfig {

    @SerializedName(value = "code")
    var code: String = ""
        private set

    @SerializedName(value = "appkey")
    var appkey: String = ""
        private set

    @SerializedName(value = "appid")
    var appid: String = ""
        private set

    /**
     * Kept private with no getter, unlike baiduAd.
     */
    @SerializedName(value = "tt")
    private var ttAd: AppIdKey? = null

    @SerializedName(value = "baidu")
    var baiduAd: Token? = null
        private set


    /**
     * sdkType is the only mapped property that code outside the class can also set.
     */
    @SerializedName(value = "sdkType")
    var sdkType: String = ""

    val isSdkTypeSupported: Boolean get() = sdkType == TextDecoder.decode(byteArrayOf(), 85)
    val isSdkTypeAllowed: Boolean get() = sdkType == TextDecoder.decode(byteArrayOf(), 119)


    @SerializedName(value = "list_msg")
    var listMsg: String = ""
        private set

    /**
     * These two fields carry ConfigKey, imported as JsonKey, instead of SerializedName.
     */
    @JsonKey(value = "s1")
    var slotOne: String = ""
        private set

    @JsonKey(value = "t1")
    var slotTwo: String = ""
        private set

    @SerializedName(value = "video_back")
    var videoBack: String = ""
        private set

    @SerializedName(value = "video_base")
    var videoBase: String = ""
        private set

    @SerializedName(value = "related_msg")
    var relatedMsg: String = ""
        private set


    @SerializedName(value = "useNewsAd")
    private var useNewsAd: String = TextDecoder.decode(byteArrayOf(), 87)
    /**
     * Text that is not an integer counts as 0, so only a value parsing to 1 enables news ads. For
     * example, "yes" gives false.
     */
    val isUseNewsAd: Boolean get() = (useNewsAd.toIntOrNull() ?: 0) == 1

    @SerializedName(value = "newsFirstAd")
    private var newsFirstAd: String = StringDecoder.decode(byteArrayOf(), 2)
    /**
     * Non-numeric text falls back to 1 here, to 3 for the interval and to 1 for the font. For
     * example, "abc" gives 1.
     */
    val getNewsFirstAd: Int get() = newsFirstAd.toIntOrNull() ?: 1

    @SerializedName(value = "newsAdInterval")
    private var newsAdInterval: String = StringDecoder.decode(byteArrayOf(), 167)
    val getNewsAdInterval: Int get() = newsAdInterval.toIntOrNull() ?: 3

    @SerializedName(value = "newsFont")
    private var newsFont: String = TextDecoder.decode(byteArrayOf(), 205)
    val getNewsFont: Int get() = newsFont.toIntOrNull() ?: 1

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), 80)}$sdkType" +
                "${TextDecoder.decode(byteArrayOf(), 248)}$appid" +
                "${TextDecoder.decode(byteArrayOf(), 251)}$useNewsAd" +
                "${StringDecoder.decode(byteArrayOf(), 223)}$newsFirstAd" +
                "${StringDecoder.decode(byteArrayOf(), 183)}$newsAdInterval" +
                "${TextDecoder.decode(byteArrayOf(), 251)}$newsFont" +
                "]"
    }

    companion object {
        // Decoded once when the class loads; the results are not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 55)
            TextDecoder.decode(byteArrayOf(), 191)
            TextDecoder.decode(byteArrayOf(), 173)
        }
    }

}
