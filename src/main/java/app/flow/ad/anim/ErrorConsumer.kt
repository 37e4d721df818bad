package app.flow.ad.anim

import app.common.callback.Consumer
import app.feature.check.ForceShowRouter
import app.text.TextDecoder

class ErrorConsumer<T>(private val fragment: SplashFragment) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        ForceShowRouter.createHelper().report(TextDecoder.decode(byteArrayOf(), 24))
        fragment.cancelJobAndFinish()
    }
}
