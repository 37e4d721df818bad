// Stand-in: Lottie's composition and listener types under the names the link splash gives them; each hands on to
// Lottie's own (onBind = onCompositionLoaded, accept = onResult).
package app.common.callback

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieOnCompositionLoadedListener

typealias ScopeHolder = LottieComposition

interface ActivityBinding : LottieOnCompositionLoadedListener {
    fun onBind(holder: ScopeHolder)
    override fun onCompositionLoaded(composition: LottieComposition) = onBind(composition)
}

interface Consumer<T> : LottieListener<T> {
    fun accept(e: T?)
    override fun onResult(result: T) = accept(result)
}
