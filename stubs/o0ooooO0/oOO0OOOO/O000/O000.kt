// Thin stand-in: obfuscated names for RxBinding's view clicks and the RxJava Observable members the adapters call
// (oOO0OO00 throttleFirst, O00000O subscribe), handed on to the served classes.
package o0ooooO0.oOO0OOOO.O000

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class O000(private val source: Observable<Unit>) {
    fun oOO0OO00(time: Long, unit: TimeUnit) = O000(source.throttleFirst(time, unit))

    fun O00000O(onNext: Consumer<Unit>, onError: Consumer<Throwable>, onComplete: Action): Disposable =
        source.subscribe(onNext, onError, onComplete)

    companion object {
        @JvmStatic fun O000(view: View) = O000(view.clicks())
    }
}
