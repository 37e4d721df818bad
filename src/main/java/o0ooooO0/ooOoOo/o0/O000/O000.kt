package o0ooooO0.ooOoOo.o0.O000

import support.text.hiddenText

/** Hidden-string decoder of this package: appends its placeholder and the given value to [builder]. */
object O000 {
    @JvmStatic fun o0o0O0o0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(hiddenText("o0ooooO0.ooOoOo.o0.O000.O000", bytes, key)).append(value)
}
