/*
 * Gson maps the JSON keys `errmsg`, `error` and `data` onto nullable fields, so a missing key
 * leaves its field null. The nested `Data` holds the payload fields, and its withdraw lists keep
 * whatever elements Gson builds for untyped values. Both `toString` methods pair labels with field
 * values in a `StringBuilder` and return what a helper produces from it.
 */
package com.mc.cpyr.lib_common.http.response

import com.google.gson.annotations.SerializedName
import o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000
import ooO0OoOo.oOO00oO0.O00000O_2
import java.io.Serializable
import java.util.ArrayList

data class DrawConfigBean(
    @SerializedName("errmsg")
    val errmsg: String?,
    @SerializedName("error")
    val error: Int?,
    @SerializedName("data")
    val data: Data?
) : Serializable {

    override fun toString(): String {
        // A null field is appended as "null", and `data` is appended through its own `toString`.
        val builder = StringBuilder()
            .append(O000.O000(byteArrayOf(), 33)).append(errmsg)
            .append(O00000O_2.o0O0oOo0(byteArrayOf(), 173)).append(error)
            .append(O000.O000(byteArrayOf(), 246)).append(data)
        // The returned string is whatever the helper builds from this builder.
        return o0ooooO0.ooOoOo.o0.O000.O000.ooOOooo(byteArrayOf(), 101, builder)
    }

    /**
     * Because the list elements are typed `Any?`, Gson fills JSON objects in as maps and numbers
     * as doubles.
     */
    data class Data(
        @SerializedName("timestamp")
        var timestamp: String?,
        @SerializedName("loginDays")
        var loginDays: Int?,
        @SerializedName("descriptionUrl")
        var descriptionUrl: String?,
        @SerializedName("withdrawActivity")
        var withdrawActivity: ArrayList<Any?>?,
        @SerializedName("withdrawHistory")
        var withdrawHistory: ArrayList<Any?>?,
        @SerializedName("sign")
        var sign: String?,
    ) {
        override fun toString(): String {
        // The fields are appended in the order they are declared.
        val builder = StringBuilder()
            .append(O000.O000(byteArrayOf(), 209)).append(timestamp)
            .append(O00000O_2.o0O0oOo0(byteArrayOf(), 103)).append(loginDays)
            .append(O000.O000(byteArrayOf(), 63)).append(descriptionUrl)
            .append(O000.O000(byteArrayOf(), 214)).append(withdrawActivity)
            .append(O000.O000(byteArrayOf(), 46)).append(withdrawHistory)
            .append(O00000O_2.o0O0oOo0(byteArrayOf(), 222)).append(sign)
        // The nested `Data` takes its returned string from a different helper call than the outer
        // `toString`.
        return o0ooooO0.ooOoOo.o0.O000.O000.ooooOOO0(byteArrayOf(-36), 245, builder)
    }

    }
}
