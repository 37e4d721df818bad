package app.config.settings

import o0ooooO0.oOo000oO.o0.O000.OooOoOO

class AdCodeIds {
    @OooOoOO(value = "interstitialCodeId")
    private var interstitialCodeId: String = ""

    @OooOoOO(value = "preAdCodeId")
    private var preAdCodeId: String = ""

    @OooOoOO(value = "excitingAdCodeId")
    private var excitingAdCodeId: String = ""

    @OooOoOO(value = "bannerCodeId")
    private var bannerCodeId: String = ""

    @OooOoOO(value = "minAdCodeId")
    private var minAdCodeId: String = ""

    @OooOoOO(value = "sdkAppid")
    private var sdkAppid: String = ""

}
