package core.base.page.frame.observer.adapter

import androidx.lifecycle.Observer

/** Hands each value on to the wrapped observer. */
class ObserverAdapter<T>(private val observer: Observer<T>) : Observer<T> {
    override fun onChanged(value: T) = observer.onChanged(value)
}
