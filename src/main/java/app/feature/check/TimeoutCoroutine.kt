/*
 * Suspends the caller for delayTime milliseconds, then logs and finishes the activity; cancelling
 * during the delay skips both.
 */
package app.feature.check

import app.lock.force.ForceShowActivity
import app.nav.Logger
import app.util.text.StringDecoder
import kotlinx.coroutines.delay
import ooO0OoOo.oOO00oO0.O00000O_2

suspend fun ForceShowActivity.timeout(delayTime: Long) {
    delay(delayTime)
    Logger.logInfo(O00000O_2.o0O0oOo0(byteArrayOf(), 28), StringDecoder.decode(byteArrayOf(), 17))
    finish()
}
