/*
 * Gson-mapped record of one tracking entry, with defaults from decoded strings for reportCtr and
 * actType. Its helpers compare fields to decoded constants, parse actType as an integer and build
 * a text form through TextBuilder.
 */
package app.ads.config

import text.builder.TextBuilder
import app.strings.decode.StringDecoderA
import com.google.gson.annotations.SerializedName
import util.text.StringDecoder

data class TrackingRecord(
    @SerializedName("atCtr")
    val atCtr: String? = null,
    @SerializedName("atTime")
    val atTime: Long = 0,
    @SerializedName("reportCtr")
    val reportCtr: String? = StringDecoderA.decode(byteArrayOf(), 14),
    @SerializedName("actType")
    val actType: String = StringDecoderA.decode(byteArrayOf(), 30)
) {
    /**
     * Recomputed on each read; any parse failure, such as a non-numeric actType, gives 0.
     */
    val actTypeInt: Int
        get() = try {
            actType.toInt()
        } catch (e: Exception) {
            0
        }

    fun isAtCtrValid() = atCtr == StringDecoderA.decode(byteArrayOf(), 211)

    fun isReportCtrValid() = reportCtr == StringDecoderA.decode(byteArrayOf(), 174)

    override fun toString(): String {
        // Each field value is preceded by its own decoded label.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 33))
            .append(atCtr)
            .append(StringDecoderA.decode(byteArrayOf(), 62)).append(atTime)
            .append(StringDecoder.decode(byteArrayOf(), 241)).append(reportCtr)
            .append(StringDecoder.decode(byteArrayOf(), 132))
            .append(actType)
        return TextBuilder.appendAndBuild(byteArrayOf(-89), 142, builder)
    }
}
