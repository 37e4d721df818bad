// Stand-in: an obfuscated name the code uses for androidx.documentfile's TreeDocumentFile; o00O0oO_3 is its uri.
package ooO0OoOo.O00000O.O000

import androidx.documentfile.provider.DocumentFile

class OooOoOO(file: DocumentFile) : O000(file) {
    @JvmField
    val o00O0oO_3 = file.uri
}
