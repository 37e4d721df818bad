/*
 * Renders an AdConfig as one line of text in which decoded label strings alternate with the
 * config's fields. Each nullable field becomes an empty string when it is null, so the word null
 * never appears in the output.
 */
package app.config.settings

import app.core.text.codec.strings.StringDecoder
import runtime.strings.LiteralDecoder

class AdInfoPrinter(val info: AdConfig) {

    override fun toString(): String {
        // Each label segment comes from one of two decoders. Literal commas and a closing
        // parenthesis are added between groups, so the layout stays fixed no matter which fields
        // are set.
        return StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 84))
            .append(info.appid.orEmpty())
            .append(StringDecoder.decode(byteArrayOf(), 56))
            .append(info.code.orEmpty())
            .append(LiteralDecoder.decode(byteArrayOf(), 253))
            .append(info.appkey.orEmpty())
            .append(LiteralDecoder.decode(byteArrayOf(), 72))
            .append(info.listMsg.orEmpty())
            .append(',')
            .append(LiteralDecoder.decode(byteArrayOf(), 118))
            .append(info.slotOne.orEmpty())
            .append(LiteralDecoder.decode(byteArrayOf(), 13))
            .append(info.slotTwo.orEmpty())
            .append(',')
            .append(LiteralDecoder.decode(byteArrayOf(), 200))
            .append(info.videoBack.orEmpty())
            .append(StringDecoder.decode(byteArrayOf(), 254))
            .append(info.videoBase.orEmpty())
            .append(StringDecoder.decode(byteArrayOf(), 143))
            .append(info.relatedMsg ?: "")
            .append(')')
            .toString()
    }
}
