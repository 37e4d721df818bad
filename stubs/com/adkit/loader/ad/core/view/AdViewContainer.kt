// Stand-in: the ad kit's view container (com.adkit, not served): a view group as the ad stack's ad window.
package com.adkit.loader.ad.core.view

import android.view.ViewGroup
import ad.container.ViewGroupAdContainer
import app.ui.host.HostWindow

object AdViewContainer {
    @JvmStatic
    fun wrap(container: ViewGroup): HostWindow = ViewGroupAdContainer(container)
}
