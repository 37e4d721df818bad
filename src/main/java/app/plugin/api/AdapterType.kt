/*
 * Declares a functional type that specialises the aliased ResultFunction to String and Int, and
 * its companion runs a fixed set of decode calls once, when the class loads.
 */
package app.plugin.api

import app.support.text.codec.internal.TextDecoder
import app.library.model.AdPredicate as ResultFunction
import strings.codec.StringDecoder

/**
 * Being a fun interface, it can be written as a lambda, and AppInstallPopupScenes accepts it in
 * addCallback and removeCallback.
 */
fun interface AdapterType : ResultFunction<String, Int> {

    companion object {
        // Decodes strings when the class loads; the results are not kept
        init {
            TextDecoder.decode(byteArrayOf(), 77)
            StringDecoder.decode(byteArrayOf(), 134)
            StringDecoder.decode(byteArrayOf(), 35)
            TextDecoder.decode(byteArrayOf(), 28)
            TextDecoder.decode(byteArrayOf(), 72)
            StringDecoder.decode(byteArrayOf(), 184)
            StringDecoder.decode(byteArrayOf(), 96)
            TextDecoder.decode(byteArrayOf(), 229)
        }
    }
}
