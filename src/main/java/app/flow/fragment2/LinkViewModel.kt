/*
 * Maps a link type number to one of four ad slot names in a WelveVanParams config and asks the
 * shared AdLoader to load that ad.
 */
package app.flow.fragment2

import androidx.lifecycle.ViewModel
import app.ad.core.actions.AdLoader
import app.flow.model.WelveVanParams

class LinkViewModel : ViewModel() {
    /**
     * Must be assigned before openLink runs or lazyConfig is first read.
     */
    lateinit var config: WelveVanParams

    val lazyConfig = lazy { config.getParamsWithFlow() }

    fun openLink(linkType: Int) {
        // 根据 linkType 对应不同的广告位
        val ad = when (linkType) {
            1 -> config.stepAdName1
            2 -> config.stepAdName2
            3 -> config.stepAdName3
            4 -> config.stepAdName4
            else -> ""
        }
        // Unmatched link types give an empty name, so they return here without loading.
        if (ad.isNullOrEmpty()) return
        AdLoader.instance.loadAdDefault(ad)
    }


}
