/*
 * Holds one flow's popup ad settings as a Parcelable so they can travel in a fragment's argument
 * Bundle. The three constructor values alone decide equality and hashing, and every other field is
 * set after construction. writeToParcel and CREATOR handle the same 21 values in one fixed order,
 * so a new field has to go at the same position in both. retryLimit and timeoutSeconds take their
 * defaults from remote config when an instance is created.
 */
package app.flow.model

import android.os.Parcel
import android.os.Parcelable
import app.ads.config.AdParamsHolder
import app.text.builder.impl.TextBuilder
import app.text.codec.impl.bytes.ByteStringDecoder
import strings.codec.StringDecoder

class WelveVanParams(
    @JvmField val typeCode: Int,
    @JvmField val autoPlay: Boolean,
    @JvmField val key: String
) : Parcelable {
    @JvmField
    var stepAdName1: String? = null
    @JvmField
    var stepAdName2: String? = null
    @JvmField
    var stepAdName3: String? = null
    @JvmField
    var stepAdName4: String? = null
    @JvmField
    var from = ""
    @JvmField
    var flowKey = ""
    @JvmField
    var params: Map<String, String>? = null
    @JvmField
    var enabled: Boolean = false
    @JvmField
    var adSlot: Int = 0
    @JvmField
    var title: String? = null
    @JvmField
    var subtitle: String? = null
    /** The event the popup page's steps are reported under: the flow's name. */
    val eventId: String get() = key
    @JvmField
    var extraTag1: String = ""
    @JvmField
    var extraTag2: String = ""
    /**
     * Read at construction from the remote config's configB retryCount, or 3 when the config or
     * configB is null.
     */
    @JvmField
    var retryLimit: Int = AdParamsHolder.instance.getRemoteConfig()?.configB?.retryCount ?: 3
    /**
     * Same rule with previewCount, falling back to 5.
     */
    @JvmField
    var timeoutSeconds: Int = AdParamsHolder.instance.getRemoteConfig()?.configB?.previewCount ?: 5

    // Copy of the params with the flow key added.
    fun getParamsWithFlow(): Map<String, String> {
        // A null params gives a fresh empty map, and otherwise toMutableMap copies it, so the
        // stored params never gain the flow key entry.
        val map = this.params?.toMutableMap() ?: LinkedHashMap()
        // The flow key goes in under a decoded key and replaces any entry already stored there.
        map[ByteStringDecoder.decode(byteArrayOf(), 62)] = flowKey
        return map
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Booleans are written as 1 or 0 ints. Step names, title and subtitle may be written as null,
     * but the other strings must not be, because createFromParcel reads them with !!.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(typeCode)
        dest.writeInt(if (autoPlay) 1 else 0)
        dest.writeString(key)
        dest.writeString(stepAdName1)
        dest.writeString(stepAdName2)
        dest.writeString(stepAdName3)
        dest.writeString(stepAdName4)
        dest.writeString(from)
        dest.writeString(flowKey)
        dest.writeMap(params)
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(adSlot)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(extraTag1)
        dest.writeString(extraTag2)
        dest.writeInt(retryLimit)
        dest.writeInt(timeoutSeconds)
        dest.writeString(side_label)
        dest.writeString(linkUrl)
        dest.writeInt(if (showSkip) 1 else 0)
    }

    /**
     * Only typeCode, autoPlay and key are compared, so two params that differ in flowKey or adSlot
     * still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WelveVanParams) return false
        return typeCode == other.typeCode &&
                autoPlay == other.autoPlay &&
                key == other.key
    }

    /**
     * Combines the same three fields as equals with multiplier 31. For example, typeCode 100 with
     * autoPlay true gives 100*31+1 = 3101, and the result is then 3101*31 plus key's hash.
     */
    override fun hashCode(): Int {
        var result = typeCode
        result = 31 * result + if (autoPlay) 1 else 0
        result = 31 * result + (key?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 249)).append(typeCode)
            .append(StringDecoder.decode(byteArrayOf(), 231)).append(autoPlay)
            .append(ByteStringDecoder.decode(byteArrayOf(), 187)).append(key)
        // Only the three identity fields appear, and TextBuilder assembles the final text from the
        // builder.
        return TextBuilder.appendAndBuild(byteArrayOf(-81), 134, builder)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WelveVanParams> {
            override fun createFromParcel(parcel: Parcel): WelveVanParams =
                WelveVanParams(parcel.readInt(), parcel.readInt() != 0, parcel.readString()!!).apply {
                    stepAdName1 = parcel.readString()
                    stepAdName2 = parcel.readString()
                    stepAdName3 = parcel.readString()
                    stepAdName4 = parcel.readString()
                    from = parcel.readString()!!
                    flowKey = parcel.readString()!!
                    @Suppress("UNCHECKED_CAST")
                    params = parcel.readHashMap(WelveVanParams::class.java.classLoader) as Map<String, String>?
                    enabled = parcel.readInt() != 0
                    adSlot = parcel.readInt()
                    title = parcel.readString()
                    subtitle = parcel.readString()
                    extraTag1 = parcel.readString()!!
                    extraTag2 = parcel.readString()!!
                    retryLimit = parcel.readInt()
                    timeoutSeconds = parcel.readInt()
                    side_label = parcel.readString()!!
                    linkUrl = parcel.readString()!!
                    showSkip = parcel.readInt() != 0
                }
            override fun newArray(size: Int): Array<WelveVanParams?> = arrayOfNulls(size)
        }
    }

    /** The link splash's: the Lottie animation's address, the link its click opens, whether its skip button shows. */
    @JvmField
    var side_label = ""
    @JvmField
    var linkUrl = ""
    @JvmField
    var showSkip = false
}
