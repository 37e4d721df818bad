package app.util.text

/** Starts a text with the character given. */
object TextBuilder {
    @JvmStatic fun newBuilder(first: Char): StringBuilder = StringBuilder().append(first)
}
