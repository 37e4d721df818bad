/*
 * Runs one decoder call when the object is first initialized.
 */
package app.anim.transition

import textcodec.runtime.StringDecoder

object PlayerRegistry {

    init {
        StringDecoder.decode(byteArrayOf(
        ), key = 143)
    }
}
