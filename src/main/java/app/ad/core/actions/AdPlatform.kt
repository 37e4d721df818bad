package app.ad.core.actions

/** The ad stack's logger, named AdPlatform where it logs. */
typealias AdPlatform = AppInstallPopupScenes
