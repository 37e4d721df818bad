package app.popup.install.scene.config

/** The ad SDK's debug switch, read by the ad initializer once the SDK is ready; off unless set. */
object AppInstallPopupScenes {
    @JvmField
    var debug = false
}
