/*
 * A mutable carrier for one request or result. It holds a type code, token and identity strings,
 * scopes, success and cancel flags, error text, an endpoint, package details and an optional
 * callback, and it implements Parcelable.
 */
package app.ad.viewset

import android.os.Parcel
import android.os.Parcelable
import app.library.model.AdCallback
import app.util.crypto.text.codec.TextDecoder
import base.text.StringDecoder

class PayInfo : Parcelable {
    /**
     * Marked as JVM transient, so Java serialization and Gson's default rules skip the callback.
     */
    @Transient
    var callback: AdCallback<ViewSet>? = null
    var type: Int = 0
    var token: String? = null  // token
    var openId: String? = null
    var nonce: String? = null
    var scopes: List<String>? = null
    /**
     * Success and cancelled are separate flags, and nothing in this class stops both from being
     * true.
     */
    var success: Boolean = false
    var cancelled: Boolean = false
    var errorMessage: String? = null
    var endpoint: Endpoint? = null
    var description: String? = null
    var packageName: String? = null
    var versionName: String? = null
    var scheme: String = StringDecoder.decode(byteArrayOf(), 232)
    var extra: String? = null

    /**
     * Null fields are joined in as the text null, and scopes prints in List form.
     */
    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 15) + type +
                TextDecoder.decode(byteArrayOf(), 178) + packageName + TextDecoder.decode(byteArrayOf(), 59) + versionName +
                StringDecoder.decode(byteArrayOf(), 94) + token +
                TextDecoder.decode(byteArrayOf(), 191) + openId +
                TextDecoder.decode(byteArrayOf(), 82) + scopes +
                StringDecoder.decode(byteArrayOf(), 219) + extra + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Named CREATOR so Kotlin emits the static CREATOR field that the Android Parcelable contract
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<PayInfo> {
        override fun createFromParcel(parcel: Parcel): PayInfo {
            parcel.readInt()
            return PayInfo()
        }

        override fun newArray(size: Int): Array<PayInfo?> {
            return arrayOfNulls(size)
        }
    }

}
