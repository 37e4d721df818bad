// Stand-in: an obfuscated name the code launches its view-model work in: a coroutine scope on the main thread,
// as kotlinx.coroutines' MainScope() builds it.
package ooO0OoOo.oOOO0Oo0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

object ooO0OoOo : CoroutineScope by MainScope()
