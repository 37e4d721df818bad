/*
 * Message bean filled by Gson: the JSON names given in @SerializedName land in nullable backing
 * fields. Non-null getters expose those fields, turning null into "" or, for the two cleaning
 * texts, into a decoded default. The companion holds decoded category constants.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName
import com.shield.text.codec.core.TextDecoder
import guard.strings.StringDecoder

class WinMsg : Serializable {
    @SerializedName("msgId")
    var id: String = ""
    @SerializedName("msgType")
    var cateType: String = ""
    /**
     * Nullable because Gson can write an explicit JSON null over the "" default.
     */
    @SerializedName("icon1")
    var _icon1Uri: String? = ""

    @SerializedName("text1")
    var _text1: String? = ""
    @SerializedName("icon2")
    var _icon2Uri: String? = ""

    @SerializedName("text2")
    var _text2: String? = ""

    @SerializedName("btnText")
    var _btnText1: String? = ""

    /**
     * Default null so the cleaningText and cleanAfterText getters supply their decoded fallbacks
     * when the field is absent.
     */
    @SerializedName("loadingMsg")
    var _cleaningText: String? = null
    @SerializedName("finshMsg")
    var _cleanAfterText: String? = null
    @SerializedName("per")
    var percent: String = TextDecoder.decode(byteArrayOf(), 9)

    companion object {
        // Bytes are XOR-chained; undo the chain from the end, then unmask the first byte
        private val CATE_UNLOCK = byteArrayOf().let { bytes ->
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (51 xor bytes[0].toInt()).toByte()
            String(bytes, charset = Charsets.UTF_8)
        }

        // @JvmField lets Java read this as a plain static field.
        @JvmField
        val CATE_HOME = StringDecoder.decode(
            byteArrayOf(), 128
        )
    }

    /**
     * Each getter below hides null from callers, so callers never see a null string.
     */
    val btnText1: String
        get() = _btnText1 ?: ""

    val cleanAfterText: String
        get() = _cleanAfterText ?: StringDecoder.decode(
            byteArrayOf(), 10
        )

    val cleaningText: String
        get() = _cleaningText ?: StringDecoder.decode(
            byteArrayOf(), 146
        )

    val icon1Uri: String
        get() = _icon1Uri ?: ""

    val icon2Uri: String
        get() = _icon2Uri ?: ""

    val text1: String
        get() = _text1 ?: ""


    val text2: String
        get() = _text2 ?: ""

}
