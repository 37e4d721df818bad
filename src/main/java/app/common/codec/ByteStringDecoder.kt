package app.common.codec

import support.text.hiddenText

/** Hidden number (a flow page's padding). Not decoded: the placeholder is no number, so the read throws. */
object ByteStringDecoder {
    @JvmStatic fun decode(): Int = hiddenText("app.common.codec.ByteStringDecoder", byteArrayOf(), 0).toInt()
}
