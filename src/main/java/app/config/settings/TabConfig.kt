/*
 * Models up to four tab entries read from the JSON keys tab1 to tab4, each a TabItem of string
 * fields that default to empty. TabItem equality covers type, sdkType, sdkAppid and sdkCode.
 * promoteId is carried and printed, but equals and hashCode ignore it. The companion's init runs
 * once, when the class is first initialized.
 */
package app.config.settings

import app.core.text.codec.impl.ByteStringDecoder
import text.builder.TextBuilder as ToStringHelper
import com.google.gson.annotations.SerializedName as JsonName
import lib.text.StringDecoder

class TabConfig {
    data class TabItem(
        @JsonName("type") val type: String = "",
        @JsonName("sdkType") val sdkType: String = "",
        @JsonName("sdkAppid") val sdkAppid: String = "",
        @JsonName("sdkCode") val sdkCode: String = "",
        @JsonName("promoteld") val promoteId: String = "",
    ) {
        override fun equals(other: Any?): Boolean {
            return if (other is TabItem) {
                // For example, two items that differ only in promoteId compare equal.
                type == other.type && sdkType == other.sdkType && sdkAppid == other.sdkAppid && sdkCode == other.sdkCode
            } else {
                // For a non-TabItem, Any.equals compares identity, so the result is false.
                super.equals(other)
            }
        }

        override fun hashCode(): Int {
            // The 31-multiplier hash covers the same four fields as equals, so equal items hash
            // alike.
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppid.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 26)).append(type)
                .append(StringDecoder.decode(byteArrayOf(), 64)).append(sdkType)
                .append(ByteStringDecoder.decode(byteArrayOf(), 74)).append(sdkAppid)
                .append(StringDecoder.decode(byteArrayOf(), 180)).append(sdkCode)
                .append(ByteStringDecoder.decode(byteArrayOf(), 94)).append(promoteId)
            // The assembled builder is passed to the helper, and the helper's result is returned.
            return ToStringHelper.finishWithDecoded(byteArrayOf(), 70, builder)
        }
    }

    /**
     * Stays null when the tab1 key is absent, and likewise for the other three tabs.
     */
    @JsonName("tab1")
    val firstTab: TabItem? = null

    @JsonName("tab2")
    val secondTab: TabItem? = null

    @JsonName("tab3")
    val thirdTab: TabItem? = null

    @JsonName("tab4")
    val fourthTab: TabItem? = null

    companion object {
        // Decoded once at class load; the results are not kept
        init {
            StringDecoder.decode(byteArrayOf(), 10)
            ByteStringDecoder.decode(byteArrayOf(), 225)
            ByteStringDecoder.decode(byteArrayOf(), 28)
            ByteStringDecoder.decode(byteArrayOf(), 236)
            ByteStringDecoder.decode(byteArrayOf(), 17)
            ByteStringDecoder.decode(byteArrayOf(), 11)
        }
    }
}
