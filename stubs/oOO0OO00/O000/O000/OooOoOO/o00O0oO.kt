// Stand-in: an obfuscated name the code uses for RxJava 3's Disposable; hands on to it.
package oOO0OO00.O000.O000.OooOoOO

typealias o00O0oO = io.reactivex.rxjava3.disposables.Disposable
