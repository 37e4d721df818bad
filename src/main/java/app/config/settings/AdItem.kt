/*
 * Holds one ad entry that Gson reads by its SerializedName keys. dpId and model can be read from
 * outside but set only inside the class, while url and taskid stay private.
 */
package app.config.settings

import app.core.text.codec.strings.StringDecoder
import com.google.gson.annotations.SerializedName
import runtime.strings.LiteralDecoder

class AdItem {

    @field:SerializedName("dpId")
    var dpId: String = ""
        private set

    @field:SerializedName("url")
    private var url: String = ""

    @field:SerializedName("taskid")
    private var taskid: String = ""

    @field:SerializedName("model")
    var model: String = LiteralDecoder.decode(byteArrayOf(-103), 169)
        private set

    companion object {
        init {
            // Decoded once when the class loads; the results are not kept.
            LiteralDecoder.decode(byteArrayOf(73), 121)
            StringDecoder.decode(byteArrayOf(), 45)
            LiteralDecoder.decode(byteArrayOf(-26), 212)
        }
    }
}
