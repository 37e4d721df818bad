/*
 * Describes one ad view: constructor values set its type, texts, view and image, and mutable
 * fields set after construction carry layout numbers and click wiring. Only the constructor values
 * take part in the generated equals, hashCode and copy.
 */
package ad.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.library.model.ResultCallback
import app.text.decoding.ByteStringDecoder
import core.strings.StringDecoder

data class AdViewInfo(
    val adType: Int,
    val title: String,
    val subtitle: String,
    val view: View,
    val index: Int,
    val imageUrls: List<String>?,
    val description: String,
    val actionText: String,
    val image: Bitmap?
) {
    /**
     * Callback typed on ViewGroup and List<View>; it stays null until it is assigned.
     */
    var childViews: ResultCallback<ViewGroup, List<View>>? = null
    @JvmField
    var clickListener: View.OnClickListener? = null
    var position: Int = 0
    var priority: Int = 0
    var width: Int = 0
    var height: Int = 0

    /**
     * Covers only the nine constructor values; position, priority, width, height and both
     * callbacks are left out.
     */
    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 169) + adType +
                StringDecoder.decode(byteArrayOf(), 89) + title +
                StringDecoder.decode(byteArrayOf(), 81) + subtitle +
                ByteStringDecoder.decode(byteArrayOf(), 122) + view +
                ByteStringDecoder.decode(byteArrayOf(), 62) + index +
                StringDecoder.decode(byteArrayOf(), 181) + imageUrls +
                ByteStringDecoder.decode(byteArrayOf(), 36) + description +
                ByteStringDecoder.decode(byteArrayOf(), 43) + actionText +
                StringDecoder.decode(byteArrayOf(), 188) + image + ")"
    }
}
