// Stand-in: an obfuscated name the code uses for RxJava 3's CompositeDisposable; its renamed members hand on to it.
package oOO0OO00.O000.O000.OooOoOO

import io.reactivex.rxjava3.disposables.CompositeDisposable

class O000 {
    private val disposables = CompositeDisposable()

    /** add */
    fun o00O0oO(disposable: o00O0oO) = disposables.add(disposable)

    /** dispose */
    fun OooOoOO() = disposables.dispose()
}
