// Stand-in: the host SDK's in-place string decoder (com.dn.vi, not served). It decodes nothing: the bytes stay as
// they are (the program's hidden strings are not decoded here).
package com.dn.vi.util.text.codec

object XorCodec {
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int) {}
}
