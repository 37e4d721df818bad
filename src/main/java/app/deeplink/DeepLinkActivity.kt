/*
 * Handles an incoming deep link by reading the path and query from the launching intent's data
 * URI. A path that splits into at least three segments is matched against the DeepLinkAd positions
 * and forwarded through ARouter, with the position, the second segment and the query as extras. A
 * shorter path is resolved through PrefixMap instead, and the result is opened with a Postcard
 * built from a PageNavigator router.
 */
package app.deeplink

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import app.host.common.base.ui.activity.AdHost
import com.common.lib.support.page.navigation.ext.PageNavigator as RouterContext
import com.common.lib.support.page.holder.ObjectStore as Preferences
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.lookup.PrefixMap
import com.security.strings.codec.impl.EncodedStrings
import com.tz.gg.kits.deeplink.DeepLinkAd
import ooO0OoOo.oOO00oO0.O00000O_2

class DeepLinkActivity : AdHost() {

override fun handleDeepLink() {
    val path = this@DeepLinkActivity.intent.data?.path
    val query = this@DeepLinkActivity.intent.data?.query
    // A missing or empty path is logged as a warning, and the activity closes without routing
    // anywhere.
    if (path.isNullOrEmpty()) {
        LoggerFactory
            .getLogger(EncodedStrings.decode(byteArrayOf(), 25))
            .warn(EncodedStrings.decode(byteArrayOf(), 241))
        finish()
        return
    }
    LoggerFactory
        .getLogger(EncodedStrings.decode(byteArrayOf(), 25))
        .info(O00000O_2.o0O0oOo0(byteArrayOf(), 108) + path)

    val list = path.split(O00000O_2.o0O0oOo0(byteArrayOf(), 213))
    // Segment 1 selects the ad position, segment 2 is passed along with it
    if (list.size >= 3) {
        LoggerFactory
            .getLogger(EncodedStrings.decode(byteArrayOf(), 25))
            .info(EncodedStrings.decode(byteArrayOf(), 18) + list[1] + EncodedStrings.decode(byteArrayOf(), 41) + list[2])
        // This picks the first enum constant whose position equals list[1]. If none matches,
        // deeplink is null and control falls through to the log call and finish below.
        val deeplink = DeepLinkAd.values().firstOrNull {
            it.position == list[1]
        }
        if (deeplink != null) {
            ARouter
                .getInstance()
                .build(EncodedStrings.decode(byteArrayOf(), 69))
                .withString(O00000O_2.o0O0oOo0(byteArrayOf(), 224), deeplink.position)
                .withString(O00000O_2.o0O0oOo0(byteArrayOf(), 105), list[2])
                .withString(EncodedStrings.decode(byteArrayOf(), 26), query)
                .navigation()
            // The return skips the "no match" logging that follows.
            finish()
            return
        }
        LoggerFactory
            .getLogger(EncodedStrings.decode(byteArrayOf(), 25))
            .info(O00000O_2.o0O0oOo0(byteArrayOf(), 202) + path)
        finish()
    } else {
        // Otherwise resolve the path to a route and open it if one is found
        PrefixMap.instance.findValue(path, query) {
            // The callback receives the resolved route. An empty route does nothing, so in that
            // case this branch never calls finish().
            if (it.isNotEmpty()) {
                // The ObjectStore singleton is created lazily so the flag below can always be
                // stored.
                if (Preferences.instance == null) {
                    Preferences.instance = Preferences()
                }
                Preferences.instance!!.put(EncodedStrings.decode(byteArrayOf(), 15), true)
                val routerContext = RouterContext(this@DeepLinkActivity)
                val postcard: Postcard = routerContext.router.build(it)
                // The activity is finished before navigating, and the postcard is launched with
                // the navigator's baseContext.
                finish()
                postcard.navigation(routerContext.baseContext)
            }
        }
    }
}

companion object {

}


}
