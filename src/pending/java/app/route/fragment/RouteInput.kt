package app.route.fragment

import app.base.component.AdHost
import app.config.settings.TabConfig

internal class RouteInput(
    val source: AdHost,
    val input: TabConfig.TabItem?
)
