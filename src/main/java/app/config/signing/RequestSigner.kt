/*
 * Builds request parameters from app config, device data and the current time, then turns them
 * into one signed string. buildParams makes the list; sign sorts it with KEY_COMPARATOR, hashes
 * the joined query plus the app key, appends that hash and Base64URL-encodes everything.
 */
package app.config.signing

import android.provider.Settings
import app.di.holder.AppComponentHolder
import app.bootstrap.AppBootstrap
import okio.ByteString.Companion.encodeUtf8
import ooO0OoOo.oOO00oO0.O00000O_2

object RequestSigner {
    val KEY_COMPARATOR: Comparator<Pair<String, String>?> = PairKeyComparator()

    /**
     * Builds a new list on each call, with the timestamp read at that moment, so calls in
     * different milliseconds yield different signatures.
     */
    fun buildParams(): MutableList<Pair<String, String>> {
        val config = AppBootstrap.appConfig
        return mutableListOf(
            o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 61) to config.token,
            O00000O_2.o0O0oOo0(byteArrayOf(), 14) to config.secret,
            O00000O_2.o0O0oOo0(byteArrayOf(), 227) to config.appId,
            o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 1) to config.projectId,
            O00000O_2.o0O0oOo0(byteArrayOf(), 4) to o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 192),
            o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 126) to System.currentTimeMillis().toString(),
            o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 146) to config.channel,
            O00000O_2.o0O0oOo0(byteArrayOf(), 221) to config.deviceId,
            O00000O_2.o0O0oOo0(byteArrayOf(), 78) to config.oaid,
            o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 140) to config.lsn,
            // The secure setting is only read when allowed; otherwise an empty value is sent.
            O00000O_2.o0O0oOo0(byteArrayOf(), 0) to (if (AppBootstrap.isAgreed()) {
                Settings.Secure.getString(
                    AppComponentHolder.baseAppComponent.context().contentResolver,
                    O00000O_2.o0O0oOo0(byteArrayOf(), 178)
                )
            } else {
                ""
            })
        )
    }

    // Sorts the params by key, appends an MD5 signature over the query plus the app key,
    // and returns the whole query Base64URL-encoded.
    fun sign(params: MutableList<Pair<String, String>>): String {
        // Sorting first makes the signature independent of the order pairs were added; the
        // caller's list is changed in place.
        params.sortWith(KEY_COMPARATOR)
        // Pairs with empty values, such as the secure setting when not agreed, are left out of the
        // signed text.
        val signSource = buildQuery(params) + o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 208) + AppBootstrap.appConfig.appKey
        // Added after sorting, so the 32-character lowercase MD5 hex pair comes last in the final
        // query.
        params += O00000O_2.o0O0oOo0(byteArrayOf(), 85) to signSource.encodeUtf8().md5().hex()
        return buildQuery(params).encodeUtf8().base64Url()
    }

    fun toQueryString(params: List<Pair<String, String>>) = buildQuery(params)

    /**
     * Drops pairs with an empty key or value: for [a=1, b="", c=3] only a=1 and c=3 are joined,
     * with the separator between them.
     */
    fun buildQuery(params: List<Pair<String, String>>): String {
        return params.asSequence()
            .filter { pair -> pair.first.isNotEmpty() && pair.second.isNotEmpty() }
            .joinToString(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 247)) { (k, v) -> "$k=$v" }
    }

    private class PairKeyComparator : Comparator<Pair<String, String>?> {
        override fun compare(o1: Pair<String, String>?, o2: Pair<String, String>?): Int {
            return when {
                o1 == null && o2 == null -> 0
                // Nulls sort after all non-null pairs; keys compare by UTF-16 code unit, so "Z"
                // sorts before "a".
                o1 == null -> 1
                o2 == null -> -1
                else -> {
                    o1.first.compareTo(o2.first)
                }
            }
        }
    }
}
