/*
 * Checks that a file written to the app's cache folder gets a content URI under the
 * adsfileprovider authority, with the ads_cache root in its path, and that reading that URI back
 * through the content resolver returns the text that was written.
 */
package com.tz.gg.zz.adsmodule

import androidx.core.content.FileProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AdsFileProviderTest {
    @Test
    fun sharesACachedFileThroughTheManifestsAuthority() {
        val app = RuntimeEnvironment.getApplication()
        // FileProvider keeps each authority's roots for the process; an earlier test's app had other folders
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The file lives in cacheDir, so only a root mapped onto the cache folder can give it a
        // URI.
        val file = File(app.cacheDir, "ad.apk").apply { writeText("apk") }
        val uri = FileProvider.getUriForFile(app, "com.android.oiactsfs.llctsspeed.adsfileprovider", file)
        // The path is the root's name, ads_cache, followed by the file name.
        assertEquals("content://com.android.oiactsfs.llctsspeed.adsfileprovider/ads_cache/ad.apk", uri.toString())
        assertEquals("apk", app.contentResolver.openInputStream(uri)!!.bufferedReader().readText())
    }
}
