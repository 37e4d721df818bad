// Stand-in: O000.O000 is an obfuscated name the code uses for kotlin.text.Charsets.UTF_8; hands on to it.
package oOO0OOOO.o00oo0Oo

object O000 {
    @JvmField val O000: java.nio.charset.Charset = Charsets.UTF_8
}
