package ad.model

import core.strings.StringDecoder

/**
 * Abstract base with no members; its companion initializer runs once when the class is first
 * loaded.
 */
abstract class AdBase {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 81)
        }
    }
}
