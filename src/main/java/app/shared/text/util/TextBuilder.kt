package app.shared.text.util

/** String concatenation helper of the module mappers' error messages. */
object TextBuilder {
    @JvmStatic fun concat(text: String, value: Any?): String = text + value
}
