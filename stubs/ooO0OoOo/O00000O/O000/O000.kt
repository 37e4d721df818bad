// Stand-in: an obfuscated name the code uses for androidx.documentfile's DocumentFile; its renamed members hand on
// to the served class.
package ooO0OoOo.O00000O.O000

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile

open class O000(val file: DocumentFile) {
    /** listFiles */
    fun o0OoOo0o(): Array<O000> = file.listFiles().map { O000(it) }.toTypedArray()

    /** isDirectory */
    fun o0(): Boolean = file.isDirectory

    /** isFile */
    fun o0O0o0Oo(): Boolean = file.isFile

    /** getUri */
    fun OooOoOO(): Uri = file.uri

    /** getName */
    fun o00O0oO(): String? = file.name

    /** length */
    fun o0ooooO0(): Long = file.length()

    companion object {
        /** fromTreeUri */
        @JvmStatic
        fun O000(context: Context, uri: Uri): O000 = OooOoOO(DocumentFile.fromTreeUri(context, uri)!!)
    }
}
