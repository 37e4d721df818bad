package app.feature.check

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

// The steps of the charge screen's background check. The first commit holds nothing of what they check or what the
// result is for: each step hands its value on, and the result is taken without a made-up effect.

object CheckSourceMapper : Function<Int, Publisher<Int>> {
    override fun apply(t: Int): Publisher<Int> = Flowable.just(t)
}

object CheckItemMapper : Function<Int, Observable<Int>> {
    override fun apply(t: Int): Observable<Int> = Observable.just(t)
}

object CheckItemTransform : Function<Int, Int> {
    override fun apply(t: Int): Int = t
}

object CheckResultConsumer : Consumer<Int> {
    override fun accept(t: Int) {}
}
