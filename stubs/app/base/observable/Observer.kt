// Stand-in: an obfuscated name the code uses for androidx.lifecycle's Observer.
package app.base.observable

typealias Observer<T> = androidx.lifecycle.Observer<T>
