/*
 * Holds ad code ids that Gson fills from JSON. Each field defaults to an empty string when absent,
 * and the class declares no accessors.
 */
package app.config.settings

import com.google.gson.annotations.SerializedName

class AdCodeIds {
    @SerializedName(value = "interstitialCodeId")
    private var interstitialCodeId: String = ""

    @SerializedName(value = "preAdCodeId")
    private var preAdCodeId: String = ""

    @SerializedName(value = "excitingAdCodeId")
    private var excitingAdCodeId: String = ""

    @SerializedName(value = "bannerCodeId")
    private var bannerCodeId: String = ""

    @SerializedName(value = "minAdCodeId")
    private var minAdCodeId: String = ""

    @SerializedName(value = "sdkAppid")
    private var sdkAppid: String = ""

}
