// Stand-in: the obfuscated name the code uses for Kotlin's String.toFloatOrNull.
package ext.lang.text

object NumberParser {
    @JvmStatic fun parseFloatOrNull(text: String): Float? = text.toFloatOrNull()
}
