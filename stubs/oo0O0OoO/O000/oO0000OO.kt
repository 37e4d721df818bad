// Stand-in: an obfuscated name the code uses for kotlinx.coroutines' Deferred; hands on to it.
package oo0O0OoO.O000

typealias oO0000OO<T> = kotlinx.coroutines.Deferred<T>
