/*
 * Gson maps single-letter JSON keys to fields with defaults; title and hideInAudit return name and
 * amount unchanged.
 */
package app.speed.data

import com.google.gson.annotations.SerializedName

data class SpeedSample(
    @SerializedName("t") val type: Int = -1,
    @SerializedName("n") val name: String? = null,
    @SerializedName("a") val amount: Int = 0,
    @SerializedName("v") private val value: Int = 0
) {
    val title: String? get() = name
    val hideInAudit: Int get() = amount
}
