package app

import app.base.codec.ByteDecoder

/** The hidden-string decoder that the preferences holder asks for by this name (ByteDecoder). */
object StringDecoder {
    val decoder: Any = ByteDecoder
}
