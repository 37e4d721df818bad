/*
 * Creates two files in a nested Download folder on mounted external storage: one named from "game"
 * plus a decoded suffix, and one text file. It checks that AppScanner.scanApps returns only the
 * first, with its path and byte size.
 */
package app.apps

import android.os.Environment
import app.strings.codec.core.impl.TextDecoder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppScannerTest {
    @Test
    fun findsApkFilesUnderExternalStorage() {
        // Without the mounted state, the external storage would not count as available to the
        // scan.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val dir = File(Environment.getExternalStorageDirectory(), "Download/sub").apply { mkdirs() }
        // The suffix comes from TextDecoder, and the 300 bytes written give the size checked
        // below.
        val apk = File(dir, "game" + TextDecoder.decode(byteArrayOf(), 175)).apply { writeBytes(ByteArray(300)) }
        File(dir, "note.txt").writeText("x")

        val apps = AppScanner.scanApps()

        // The scanned entry's versionName holds the file path, so the path is compared through
        // that field.
        assertEquals(listOf(apk.path), apps.map { it.versionName })
        assertEquals(300L, apps[0].sizeBytes)
    }
}
