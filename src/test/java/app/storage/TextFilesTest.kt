/*
 * Checks TextFiles writing and reading: a write creates the missing parent folders and reports
 * success, reading a file that does not exist gives null, and a write whose parent path runs
 * through an existing file returns false rather than throwing.
 */
package app.storage

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextFilesTest {
    @Test
    fun textIsWrittenIntoNewFoldersAndAMissingFileReadsAsNone() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "news/list.json")
        assertTrue(TextFiles.instance.writeText(file.path, "[1,2]"))
        assertEquals("[1,2]", file.readText())
        assertNull(TextFiles.readText(File(file.parentFile, "none.json").path))
        assertFalse(TextFiles.instance.writeText(File(file, "under/a/file.json").path, "[3]")) // its folder can't be made
    }
}
