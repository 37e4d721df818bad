// Stand-in: an obfuscated name the code uses for androidx.lifecycle's MutableLiveData; its callers use the served
// class's own members, save oOo00O00, whose thread-dependent set (ObservableValue.set) no served member matches.
package ooO0OoOo.oOO0OO00

import lib.lifecycle.ObservableValue

open class o0000O0<T> : ObservableValue<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    /** setValue on the main thread, postValue elsewhere */
    fun oOo00O00(value: T) = set(value)
}
