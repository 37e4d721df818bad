// Stand-in: an obfuscated name the code uses for kotlinx.coroutines' CoroutineScope; hands on to it.
package oo0O0OoO.O000

typealias o0000O0 = kotlinx.coroutines.CoroutineScope
