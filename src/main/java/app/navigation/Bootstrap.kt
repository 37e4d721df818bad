/*
 * Empty interface; its companion initializer runs one StringDecoder and one StringCipher call on
 * load.
 */
package app.navigation

import app.util.text.crypt.impl.StringCipher
import strings.codec.StringDecoder

interface Bootstrap {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 254)
            StringCipher.decrypt(byteArrayOf(), 203)
        }
    }
}
