package app.core.feature.impl.ui.popup.manager

/** The popup flow's name for the popup scene manager. */
typealias PopupSceneManager = app.popup.scenes.manager.PopupScenesManager
