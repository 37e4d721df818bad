package app.common.codec

/** Hidden-string decoder of this package that works in place: decodes nothing, the bytes stay as they are. */
object ByteUnscrambler {
    @JvmStatic fun unscramble(bytes: ByteArray, key: Int) {}
}
