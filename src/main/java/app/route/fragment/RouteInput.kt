/*
 * Pairs the AdHost given to openVideo with an optional tab item.
 */
package app.route.fragment

import app.host.common.base.ui.activity.AdHost
import app.config.settings.TabConfig

internal class RouteInput(
    val source: AdHost,
    val input: TabConfig.TabItem?
)
