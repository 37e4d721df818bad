// Stand-in: an obfuscated name the code uses for androidx.collection's ArrayMap; hands on to it.
package ooO0OoOo.o0O0o0Oo

typealias O000<K, V> = androidx.collection.ArrayMap<K, V>
