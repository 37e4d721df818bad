// Stand-in: an obfuscated name the code uses for androidx.lifecycle's LifecycleOwner; hands on to it.
package ooO0OoOo.oOO0OO00

typealias oOOO0Ooo_2 = androidx.lifecycle.LifecycleOwner
