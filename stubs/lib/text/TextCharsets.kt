// Stand-in: TextCharsets.DEFAULT is an obfuscated name the code uses for kotlin.text.Charsets.UTF_8; hands on to it.
package lib.text

object TextCharsets {
    @JvmField val DEFAULT: java.nio.charset.Charset = Charsets.UTF_8
}
