/*
 * An immutable host and path pair that can be passed as a Parcelable. It compares by value, so two
 * instances with equal strings are equal and hash alike.
 */
package app.ad.viewset

import android.os.Parcel
import android.os.Parcelable
import app.util.crypto.text.codec.TextDecoder

class Endpoint(val host: String, val path: String): Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Endpoint> = object : Parcelable.Creator<Endpoint> {
            override fun createFromParcel(parcel: Parcel): Endpoint {
                // Reads host then path, the same order writeToParcel writes them; a null string in
                // the parcel throws from !!.
                return Endpoint(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Endpoint?> {
                return arrayOfNulls<Endpoint?>(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Endpoint) return false

        if (host != other.host) return false
        if (path != other.path) return false

        return true
    }

    override fun hashCode(): Int {
        var result = host.hashCode()
        // Uses the usual 31-multiplier mix. For example, host "a" (hash 97) and path "b" (hash 98)
        // give 31*97+98 = 3105, and larger values wrap on Int overflow.
        result = 31 * result + path.hashCode()
        return result
    }

    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 212) + host + TextDecoder.decode(byteArrayOf(), 216) + path + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(host)
        dest.writeString(path)
    }
}
