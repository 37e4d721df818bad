/*
 * Turns a Lottie asset load into an Observable. Each subscription reads and parses the named asset
 * synchronously on the subscribing thread, then emits either the composition and completion, or an
 * error. OooOoOO only applies a transformer through compose.
 */
package app.base.core.anim.loader

import app.di.holder.AppComponentHolder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/** Loads the requested Lottie animation on subscription and emits it. */
class AnimationObservable(private val request: AnimationRequest) : Observable<LottieComposition>() {
    override fun subscribeActual(observer: Observer<in LottieComposition>) {
        // The subscription is handed an empty disposable, so disposing of it cannot stop a load
        // that is in progress.
        observer.onSubscribe(Disposable.empty())
        val context = AppComponentHolder.baseAppComponent.context()
        // An empty cache key becomes null, so the composition is loaded without a cache key.
        val result = LottieCompositionFactory.fromAssetSync(context, request.assetName, request.cacheKey.ifEmpty { null })
        val composition = result.value
        if (composition != null) {
            observer.onNext(composition)
            observer.onComplete()
        } else {
            // When the result carries no exception, the error is an IllegalStateException whose
            // message is the asset name.
            observer.onError(result.exception ?: IllegalStateException(request.assetName))
        }
    }

    /** compose */
    fun OooOoOO(transformer: ObservableTransformer<LottieComposition, LottieComposition>): Observable<LottieComposition> =
        compose(transformer)
}
