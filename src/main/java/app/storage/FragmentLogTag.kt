/*
 * Supplies a mutable, decoded log tag on the logger object that FragmentShower uses.
 */
package app.storage

import app.log.LogHelper
import codec.strings.StringDecoder

object FragmentLogTag : LogHelper() {
    @JvmField
    var TAG: String = StringDecoder.decode(byteArrayOf(), 129)
}
