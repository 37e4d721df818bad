// Stand-in: an obfuscated name the code uses for androidx.lifecycle's Observer; hands on to it.
package lib.observe

typealias Observer<T> = androidx.lifecycle.Observer<T>
