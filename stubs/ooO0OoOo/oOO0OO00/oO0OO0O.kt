// Stand-in: an obfuscated name the code uses for androidx.lifecycle's Observer; hands on to it.
package ooO0OoOo.oOO0OO00

interface oO0OO0O<T> : androidx.lifecycle.Observer<T>
