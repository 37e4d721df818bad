package app.tool.debug.console.remote.model

import app.bootstrap.AppBootstrap

/** The remote switch and the consent as they stand when the console reads them. */
data class ConfigSnapshot(val remoteEnabled: Boolean = AppBootstrap.isRemoteEnabled(), val agreed: Boolean = AppBootstrap.isAgreed())
