package com.tz.scenes.impl.ui.popup.scene

/** The popup page's name for the popup scenes' manager. */
typealias PopupRegistry = app.popup.scenes.manager.PopupScenesManager
