// Stand-in: an obfuscated name the code uses for androidx.lifecycle's MutableLiveData; its renamed members
// hand on to the served class.
package ooO0OoOo.oOO0OO00

import androidx.lifecycle.LifecycleOwner
import lib.lifecycle.ObservableValue
import androidx.lifecycle.Observer

open class o0000O0<T> : ObservableValue<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    /** getValue */
    val o00O0oO: T? get() = value
    fun o0(): T? = value

    /** postValue */
    fun ooO0OoOo(value: T) = postValue(value)

    /** setValue on the main thread, postValue elsewhere */
    fun oOo00O00(value: T) = set(value)

    /** observe */
    fun o0ooooO0(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)
}
