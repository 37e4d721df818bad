/*
 * Reports a web fragment's scroll depth once. The first time vertical scroll reaches two thirds of
 * the screen height, it hands the fragment's pipeData to a DoIProvider2 service and marks the
 * fragment reported.
 */
package app.web.client

import android.view.View
import com.tz.gg.pipe.us.DoIProvider2
import com.tz.gg.pipe.web.WebFragment
import me.jessyan.autosize.utils.ScreenUtils
import app.navigation.ServiceFinder
import common.strings.StringDecoder

class ScrollTrigger(val fragment: WebFragment) : View.OnScrollChangeListener {

    override fun onScrollChange(
        v: View, scrollX: Int, scrollY: Int, oldScrollX: Int,
        oldScrollY: Int,
    ) {
        if (!fragment.reported.get()) {
            // Integer math: a 1920-pixel-high screen gives a threshold of 1280.
            if (scrollY >= ScreenUtils.getScreenSize(fragment.activity)[1] * 2 / 3) {
                val provider = ServiceFinder.findService<DoIProvider2>(StringDecoder.decode(byteArrayOf(), 132))
                provider?.handle(fragment.pipeData)
                // Set even when no provider is found, so the report is never attempted again.
                fragment.reported.set(true)
            }
        }
    }
}
