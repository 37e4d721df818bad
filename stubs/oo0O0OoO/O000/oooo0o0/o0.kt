// Stand-in: an obfuscated name the code uses for kotlinx.coroutines' FlowCollector; hands on to it.
package oo0O0OoO.O000.oooo0o0

typealias o0<T> = kotlinx.coroutines.flow.FlowCollector<T>
