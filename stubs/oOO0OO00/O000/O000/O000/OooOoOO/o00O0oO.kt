// Stand-in: an obfuscated name the code uses for RxAndroid's AndroidSchedulers; hands on to it.
package oOO0OO00.O000.O000.O000.OooOoOO

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

object o00O0oO {
    /** mainThread */
    @JvmStatic fun O000() = AndroidSchedulers.mainThread()
}
