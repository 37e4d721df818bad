package app.storage

import app.log.LogHelper
import codec.strings.StringDecoder

object FragmentLogTag : LogHelper() {
    override var tag: String = StringDecoder.decode(byteArrayOf(), 129)
}
