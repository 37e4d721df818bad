/*
 * Builds a query-style string from the app id, project id and lsn supplied by AppBootstrap,
 * Base64url-encodes it, appends it to a decoded prefix and opens the result through Navigator. The
 * work runs in a coroutine on the fragment's lifecycleScope. The plain and encoded strings are
 * logged only when LogConfig level 1 is enabled.
 */
package app.feedback.ui

import androidx.lifecycle.lifecycleScope
import app.bootstrap.AppBootstrap
import app.ad.core.ActivityTracker
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.log.config.LogConfig
import app.strings.cipher.StringCipher
import app.strings.text.TextBuilder
import app.web.client.Navigator
import com.vellafen.openlib.ui.about.AboutFragment
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString
import support.strings.StringDecoder

class OpenFeedTask(@JvmField val fragment: AboutFragment) : Runnable {
    override fun run() {
        ActivityTracker.getInstance()
        fragment.lifecycleScope.launch {
            // Each pair becomes "name=value", with the name decoded at runtime, and the pairs are
            // joined by a decoded separator; for example, (a,1) and (b,2) with separator s give
            // "a=1sb=2".
            val params = listOf(
                StringDecoder.decode(byteArrayOf(), 177) to AppBootstrap.instance.getAppId(),
                StringCipher.decode(byteArrayOf(), 133) to AppBootstrap.instance.getProjectId(),
                StringCipher.decode(byteArrayOf(), 197) to AppBootstrap.instance.getLsn()
            ).joinToString(StringCipher.decode(byteArrayOf(), 72)) { (a, b) ->
                "$a=$b"
            }
            if (LogConfig.isEnabled(1)) {
                LoggerFactory.log(TextBuilder.concat(byteArrayOf(), 55, StringBuilder(), params))
            }
            // The Base64url alphabet uses '-' and '_' instead of '+' and '/'.
            val paramsCodes = params.toByteArray(Charsets.UTF_8).toByteString().base64Url()
            if (LogConfig.isEnabled(1)) {
                LoggerFactory.log(TextBuilder.concat(byteArrayOf(), 42, StringBuilder(), paramsCodes))
            }
            val url = StringCipher.decode(byteArrayOf(), 43) + paramsCodes
            // The route carries the built address plus two more decoded strings, opened from the
            // fragment's context.
            Navigator.push(
                fragment.context,
                Navigator.RouteParams(
                    url, StringCipher.decode(byteArrayOf(), 83), StringCipher.decode(
                        byteArrayOf(),
                        105
                    )
                )
            )
        }
    }
}
