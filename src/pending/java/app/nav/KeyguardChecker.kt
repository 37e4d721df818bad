package app.nav

import app.text.codec.strings.core.TextDecoder
import support.codec.StringDecoder

object KeyguardChecker {
    // Decoded when the class loads; the results are not used.
    init {
        StringDecoder.decode(byteArrayOf(), 29)
        TextDecoder.decode(byteArrayOf(), 226)
        TextDecoder.decode(byteArrayOf(), 19)
        TextDecoder.decode(byteArrayOf(), 99)
        TextDecoder.decode(byteArrayOf(), 185)
        TextDecoder.decode(byteArrayOf(), 198)
    }
}
