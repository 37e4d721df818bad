package app.base.core.view.fragment.state

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import lib.lifecycle.ObservableValue

/** The page state an activity's pages share: whether something is loading. */
class AppStateViewModel : ViewModel() {
    val loading = ObservableValue<Boolean>()

    /** Sets the loading flag. */
    class LoadingAction(private val loading: ObservableValue<Boolean>) {
        fun set(on: Boolean) = loading.set(on)
    }

    /** Marks loading while the stream runs. */
    class LoadingTransformer<T : Any>(private val action: LoadingAction) : ObservableTransformer<T, T> {
        override fun apply(upstream: Observable<T>): ObservableSource<T> =
            upstream.doOnSubscribe { action.set(true) }.doFinally { action.set(false) }
    }
}
