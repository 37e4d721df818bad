// Obfuscated name for androidx.lifecycle.Observer, as the program's files import it; hands on to it.
package core.lifecycle

fun interface Observer<T> : androidx.lifecycle.Observer<T>
