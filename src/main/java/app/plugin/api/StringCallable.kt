/*
 * Returns a decoded string on each call; ServiceOptions uses it as its default fallback.
 */
package app.plugin.api

import java.util.concurrent.Callable
import app.support.text.codec.internal.TextDecoder

object StringCallable : Callable<String> {
    override fun call(): String {
        return TextDecoder.decode(byteArrayOf(), 30)
    }
}
