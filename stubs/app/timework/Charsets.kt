// Stand-in: O000 is an obfuscated name the code uses for kotlin.text.Charsets.UTF_8; hands on to it.
package app.timework

internal val Charsets.O000: java.nio.charset.Charset get() = Charsets.UTF_8
