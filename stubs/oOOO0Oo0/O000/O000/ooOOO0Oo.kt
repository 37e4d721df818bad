// Stand-in: an obfuscated name the code uses for kotlinx.coroutines' CoroutineScope.launch; hands on to it.
package oOOO0Oo0.O000.O000

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.ooOOO0Oo(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launch(context, block = block)
