package app.ads.config

import java.text.Normalizer

/** Text of the junk rules as the clean task compares it: Unicode-normalised (full-width forms folded). */
object ConfigText {
    fun normalize(text: String): String = Normalizer.normalize(text, Normalizer.Form.NFKC)
}
