/*
 * Handles a Lottie load failure by reporting an event, then calling the fragment's
 * cancelJobAndFinish; the throwable itself is not used.
 */
package app.flow.ad.anim

import com.airbnb.lottie.LottieListener
import app.feature.check.ForceShowRouter
import app.text.TextDecoder

class ErrorConsumer<T>(private val fragment: SplashFragment) : LottieListener<Throwable> {

    override fun onResult(e: Throwable?) {
        ForceShowRouter.createHelper().report(TextDecoder.decode(byteArrayOf(), 24))
        fragment.cancelJobAndFinish()
    }
}
