/*
 * Holds nullable string settings, some bound to Gson JSON keys and some marked with ConfigKey, and
 * compares a few of them against decoded constants. The check methods only read fields, so callers
 * set the public vars before calling them. toString renders a subset of the fields between decoded
 * labels.
 */
package app.config.settings

import app.core.text.codec.impl.ByteStringDecoder
import com.google.gson.annotations.SerializedName as JsonName
import lib.text.StringDecoder

data class AppConfig(
    @JsonName("tool") var tool: String?,
    @ConfigKey("n1") var optionN1: String?,
    @ConfigKey("o1") var optionO1: String?,
    @JsonName("phone") var phone: String?,
    @JsonName("ggl") var ggl: String?,
    @JsonName("ccy") var ccy: String?,
    @JsonName("wd") var wd: String?,
    @JsonName("lottery") var lottery: String?,
    @JsonName("yx") var yx: String?,
    @ConfigKey("p1") var optionP1: String?,
    @JsonName("csy") var csy: String?,
    @JsonName("r_enable") var rEnable: String?,
    @JsonName("r_enable2") var rEnable2: String?,
    @JsonName("r_report") var rReport: String?,
    @JsonName("c_enable") var cEnable: String?,
) {

    fun checkOptionP1(): Boolean {
        // This is plain equality, so a null optionP1 does not default to true here, unlike the
        // rEnable checks.
        return optionP1 == ByteStringDecoder.decode(byteArrayOf(), 1)
    }

    fun checkREnable(): Boolean {
        // A null rEnable yields true; any set value must equal the decoded constant.
        return rEnable?.let { it == StringDecoder.decode(byteArrayOf(), 27) } ?: true
    }

    // An empty report value counts as missing
    fun checkRReport(): Boolean {
        return rReport.takeIf { !it.isNullOrEmpty() } == StringDecoder.decode(byteArrayOf(), 95)
    }

    fun checkREnable2(): Boolean {
        // Same rule as checkREnable: null gives true, otherwise the value must match.
        return rEnable2?.let { it == ByteStringDecoder.decode(byteArrayOf(), 61) } ?: true
    }

    override fun toString(): String {
        // Null fields print as "null"; wd, rEnable, rEnable2, rReport and cEnable are not
        // included.
        return ByteStringDecoder.decode(byteArrayOf(), 4) + tool + ByteStringDecoder.decode(byteArrayOf(), 166) + optionN1 + StringDecoder.decode(byteArrayOf(), 201) + optionO1 + ByteStringDecoder.decode(byteArrayOf(), 228) + phone + ByteStringDecoder.decode(byteArrayOf(), 66) + lottery + StringDecoder.decode(byteArrayOf(), 70) + ggl + StringDecoder.decode(byteArrayOf(), 35) + ccy + ByteStringDecoder.decode(byteArrayOf(), 180) + yx + ByteStringDecoder.decode(byteArrayOf(), 165) + optionP1 + StringDecoder.decode(byteArrayOf(), 169) + csy
    }

}
