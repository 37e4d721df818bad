package support.text

/**
 * The program hides its own strings behind many small decoders (one per package, each with its own table).
 * They are not decoded here: each answers a placeholder made from the decoder's name, its key and its bytes,
 * which keeps the call sites apart.
 */
fun hiddenText(decoder: String, bytes: ByteArray, key: Int): String =
    "$decoder#$key" + if (bytes.isEmpty()) "" else bytes.joinToString(",", "[", "]")
