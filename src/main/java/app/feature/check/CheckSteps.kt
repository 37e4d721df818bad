package app.feature.check

import app.base.common.lib.logging.api.VLog
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

// The steps of the charge screen's background check. The first commit holds nothing of what they check: each hands
// its value on, and the last logs the result.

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
    override fun accept(t: Int) {
        VLog.scoped("ChargeScreen").d("check $t")
    }
}
