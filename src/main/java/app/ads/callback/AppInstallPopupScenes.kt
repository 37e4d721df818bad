package app.ads.callback

/** Holds the news content SDKs' glue for the callbacks of this package. */
object AppInstallPopupScenes {
    @JvmField
    val cpuAds = CpuAds()
}
