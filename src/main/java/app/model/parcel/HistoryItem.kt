/*
 * Holds one history entry that can be passed through a Parcel. writeToParcel and createFromParcel
 * must keep the same field order and the same method for each field, or values land in the wrong
 * properties.
 */
package app.model.parcel

import android.os.Parcel
import android.os.Parcelable

data class HistoryItem(
    val number: Long?,
    val title: String?,
    val subtitle: String?,
    val count: Long?,
    val url: String?,
    val timestamp: Long,
    val path: String?,
    val author: String?,
    val category: String?,
    val summary: String?
) : Parcelable {

    /**
     * Fills empty strings and zeros for every field except summary, which stays null.
     */
    constructor() : this(0L, "", "", 0L, "", 0, "", "", "", null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null Long through the round trip, which writeLong could not do.
        parcel.writeValue(number)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeValue(count)
        parcel.writeString(url)
        // timestamp is non-null, so it uses writeLong and, when read back, readLong.
        parcel.writeLong(timestamp)
        parcel.writeString(path)
        parcel.writeString(author)
        parcel.writeString(category)
        parcel.writeString(summary)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HistoryItem> {
        /**
         * as? Long turns a null or non-Long value into null instead of throwing.
         */
        override fun createFromParcel(parcel: Parcel): HistoryItem = HistoryItem(
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<HistoryItem?> = arrayOfNulls(size)
    }
}
