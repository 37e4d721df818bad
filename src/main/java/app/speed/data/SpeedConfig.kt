package app.speed.data

import com.google.gson.annotations.SerializedName

/**
 * Config read from JSON with the keys "aos", "acs" and "data".
 */
data class SpeedConfig(
    @SerializedName("aos") private val aosScore: Int = 0,
    @SerializedName("acs") private val acsScore: Int = 0,
    @SerializedName("data") val dataList: List<SpeedSample>? = null
) {
    val tabs: List<SpeedSample>? get() = dataList

    companion object
}
