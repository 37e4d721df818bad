package common.core.ads.function

/** A test on an ad source entry: true when ads of that source may load (AdSourceManager's filter). */
interface AppInstallPopupScenes {
    fun apply(device: Any?): Any
}
