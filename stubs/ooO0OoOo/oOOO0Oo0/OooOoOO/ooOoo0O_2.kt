// Stand-in: an obfuscated name the code uses for androidx.fragment's FragmentManager; hands on to it.
package ooO0OoOo.oOOO0Oo0.OooOoOO

typealias ooOoo0O_2 = androidx.fragment.app.FragmentManager
